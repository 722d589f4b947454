package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the EJS drawing panel element: a DrawingPanel2D whose world window is given by its
 * limits, repainted on every update.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void afterUpdate() { panel.repaint(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX": // off in this simulation: the world window is given by the limits
      case "autoscaleY":
        break;
      case "minimumX":
        panel.minimumX = (Double) value;
        break;
      case "maximumX":
        panel.maximumX = (Double) value;
        break;
      case "minimumY":
        panel.minimumY = (Double) value;
        break;
      case "maximumY":
        panel.maximumY = (Double) value;
        break;
      default:
        super.apply(property, value);
    }
  }
}
