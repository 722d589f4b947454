package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the EJS shape element: an ElementShape. RECTANGLE is its one style.
 */
public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "style": // RECTANGLE, the one style drawn
        break;
      case "elementposition":
        ((ElementShape) element).position = (String) value;
        break;
      default:
        super.apply(property, value);
    }
  }
}
