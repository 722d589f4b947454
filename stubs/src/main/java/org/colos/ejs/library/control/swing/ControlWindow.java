package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * Stand-in for the EJS window elements: a window shows while its visible property is true, unless
 * all windows are kept hidden, it waits for the view's reset, or it never shows by itself.
 */
public abstract class ControlWindow extends ControlElement {
  private static final List<ControlWindow> windows = new ArrayList<ControlWindow>();
  private static boolean keepHidden;
  private boolean visible = true, waitForReset, hiddenForGood;
  protected boolean exit;

  protected ControlWindow() { windows.add(this); }

  protected abstract Window window();

  /** While true no window shows; on false the windows that should show, show */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (!hidden) for (ControlWindow window : new ArrayList<ControlWindow>(windows)) window.showOrHide();
  }

  /** The window never shows by itself: its content shows elsewhere */
  public void keepHidden() {
    hiddenForGood = true;
    showOrHide();
  }

  public void resetDone() {
    waitForReset = false;
    showOrHide();
  }

  public void dispose() {
    windows.remove(this);
    window().dispose();
  }

  private void showOrHide() {
    boolean show = visible && !waitForReset && !hiddenForGood;
    if (show && !keepHidden && !window().isVisible()) window().setVisible(true);
    else if (!show && window().isVisible()) window().setVisible(false);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "visible":
        visible = (Boolean) value;
        showOrHide();
        break;
      case "waitForReset":
        waitForReset = (Boolean) value;
        showOrHide();
        break;
      case "exit":
        exit = (Boolean) value;
        break;
      case "location": // on the default screen, where it exists
        Dimension location = (Dimension) value;
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
        window().setLocation(bounds.x + location.width, bounds.y + location.height);
        break;
      case "size":
        window().setSize((Dimension) value);
        break;
      default:
        super.apply(property, value);
    }
  }
}
