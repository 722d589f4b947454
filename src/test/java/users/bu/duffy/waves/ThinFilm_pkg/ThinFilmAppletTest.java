/*
 * Hosts ThinFilmApplet the way an applet viewer would: an AppletStub that answers parameters and
 * the code base, an optional frame, then init and start. The tests check that the main window's
 * content moves into the applet, that the locale parameter is read, that a Moodle connection needs
 * all six parameters, and that the page script calls reset and initialize. JUnit makes a new
 * instance for each test, so browser stays null when the applet is hosted without a frame.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The applet API is marked deprecated for removal, and this keeps the compiler from warning about
 * it.
 */
@SuppressWarnings("removal")
class ThinFilmAppletTest {
  /**
   * The six parameters a Moodle connection reads; one test drops the last one to show that five do
   * not connect.
   */
  private static final String[] MOODLE = { "moodle_upload_file=run.txt", "ejsapp_id=7", "user_id=3", "context_id=5", "language=en", "username=ana" };
  private ThinFilmApplet applet;
  private JFrame browser;

  /** Hosts the applet as the applet viewer does: in a frame, with a code base and parameters */
  private ThinFilm host(boolean inFrame, String... parameters) throws Exception {
    Map<String, String> values = new HashMap<String, String>();
    // Each parameter must hold an '=' with text after it, or index 1 throws; text after a second
    // '=' is dropped.
    for (String parameter : parameters) values.put(parameter.split("=")[0], parameter.split("=")[1]);
    // The folder or jar that holds the compiled classes serves as both the code base and the
    // document base.
    URL codeBase = ThinFilmApplet.class.getProtectionDomain().getCodeSource().getLocation();
    applet = new ThinFilmApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return values.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    // The frame holds the applet before init, so init can find a parent frame, but the frame is
    // shown only after init.
    if (inFrame) {
      browser = new JFrame();
      browser.add(applet);
      browser.setSize(715, 595);
    }
    applet.init();
    if (inFrame) browser.setVisible(true);
    applet.start();
    return (ThinFilm) applet._model;
  }

  @AfterEach
  void stop() throws Exception {
    // stop runs on the event thread because it touches the Swing view.
    SwingUtilities.invokeAndWait(applet::stop);
    if (browser != null) browser.dispose();
  }

  @Test
  void theAppletShowsTheWholeSimulation() throws Exception {
    ThinFilm model = host(true, "locale=es");
    ThinFilmView view = model._view;
    assertSame(view.getComponent("MainWindow"), applet.getContentPane());
    assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, applet));
    assertTrue(view.drawingPanel.isShowing());
    assertFalse(view.MainWindow.isVisible());
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertNull(model._simulation.moodle);

    SwingUtilities.invokeAndWait(view.greenLight::doClick);
    assertTrue(model.greenFlag);
    SwingUtilities.invokeAndWait(view.instructions::doClick);
    assertTrue(view.helpBox.isShowing());
  }

  @Test
  void moodleConnectsOnlyWithAllSixParameters() throws Exception {
    ThinFilm model = host(false, MOODLE);
    assertNotNull(model._simulation.moodle);
    // Shows that the language=en parameter leaves the locale at _default_.
    assertEquals(LocaleItem.getLocaleItem("_default_"), model._simulation.getLocaleItem());
    // Ends the first applet by hand, because host replaces the applet field and the AfterEach
    // method ends only the second one.
    stop();
    // Drops username, the sixth parameter.
    String[] five = java.util.Arrays.copyOf(MOODLE, 5);
    assertNull(host(false, five)._simulation.moodle);
  }

  @Test
  void thePageScriptResetsAndInitializes() throws Exception {
    ThinFilm model = host(true);
    ThinFilmView view = model._view;
    SwingUtilities.invokeAndWait(view.greenWaves::doClick);
    model.n2 = 1.5;
    // Initialize keeps the n2 that was set directly but recomputes lambda2 from it, and sets
    // colorChoice back to 0.
    applet._initialize();
    assertEquals(0, model.colorChoice);
    assertEquals(660 / 1.5, model.lambda2, 1e-9);
    assertEquals(1.5, model.n2);
    // Reset also brings the variables back to their start values: n2 returns to 1.6, lambda2 to
    // 660 / 1.6, and the red radio button is selected again.
    applet._reset();
    assertEquals(1.6, model.n2);
    assertEquals(660 / 1.6, model.lambda2, 1e-9);
    assertTrue(view.redWaves.isSelected());
  }
}
