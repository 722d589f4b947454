package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the EJS simulation base class: it joins a model to its view, runs the animation on a
 * Swing timer, resets and ends the simulation, and keeps the description pages.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  public VideoUtil videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, ended;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(40, event -> step());
  private final Map<String, String> pages = new LinkedHashMap<String, String>();
  private final Dimension pageSize = new Dimension();
  private JFrame description;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** The program's own options are read by the model's _common_initialization: nothing is left here */
  public void processArguments(String[] args) { }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void play() {
    if (!ended) timer.start();
  }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Stops the animation for good */
  public void setEnded() {
    ended = true;
    timer.stop();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** Stops the animation, frees the model and closes the simulation's windows */
  public void onExit() {
    timer.stop();
    model._freeMemory();
    ((EjsControl) view).dispose();
    if (description != null) description.dispose();
  }

  public void setLocaleItem(LocaleItem item, boolean ignored) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the view's texts for the current locale; a simulation's own view sets them */
  protected void setViewLocale() { }

  /** Returns the applet of the model, or null */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  /**
   * Loads the model's page of that title for the current locale, found through the ResourceLoader's
   * search paths, for the description window.
   */
  public void addDescriptionPage(String title, int width, int height, boolean shown) {
    if (!shown) return;
    HtmlPageInfo info = model._getHtmlPageInfo(title, localeItem);
    URL url = info == null ? null : ResourceLoader.getResource(info.getLocation());
    if (url == null) return;
    try (InputStream in = url.openStream()) {
      pages.put(info.getTitle(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
      pageSize.setSize(Math.max(pageSize.width, width), Math.max(pageSize.height, height));
    } catch (IOException exc) {
      System.err.println("Description page not read: " + url);
    }
  }

  /** Builds the description window, one tab per page */
  public void recreateDescriptionPanel() {
    if (description != null) description.dispose();
    JTabbedPane tabs = new JTabbedPane();
    for (Map.Entry<String, String> page : pages.entrySet()) {
      JEditorPane pane = new JEditorPane("text/html", page.getValue());
      pane.setEditable(false);
      tabs.addTab(page.getKey(), new JScrollPane(pane));
    }
    description = new JFrame("Description");
    description.add(tabs);
    description.setSize(pageSize);
  }

  /** Shows the description window */
  public void showDescription() {
    if (description != null) description.setVisible(true);
  }
}
