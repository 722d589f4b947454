package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Stand-in for the EJS frame element: a JFrame. Closing it runs its onClosing action; closing a
 * frame that exits ends the simulation, and the program too when it runs on its own.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        userChange("onClosing", null);
        if (exit && control.getTarget() instanceof Simulation) {
          Simulation simulation = (Simulation) control.getTarget();
          simulation.onExit();
          if (!OSPRuntime.isLauncherMode() && !simulation.getModel()._isApplet()) System.exit(0);
        }
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Window window() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle((String) value);
        break;
      case "layout":
        frame.getContentPane().setLayout(layout((String) value));
        break;
      case "background":
        frame.getContentPane().setBackground((Color) value);
        break;
      default:
        super.apply(property, value);
    }
  }
}
