package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the EJS 2D drawing elements: the position, size, colours and visibility that the
 * shapes, segments, curves and texts share.
 */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x":
        element.x = ((Number) value).doubleValue();
        break;
      case "y":
        element.y = ((Number) value).doubleValue();
        break;
      case "sizeX":
        element.sizeX = ((Number) value).doubleValue();
        break;
      case "sizeY":
        element.sizeY = ((Number) value).doubleValue();
        break;
      case "visible":
        element.visible = (Boolean) value;
        break;
      case "fillColor":
        element.fillColor = (Color) value;
        break;
      case "lineColor":
        element.lineColor = (Color) value;
        break;
      case "lineWidth":
        element.lineWidth = ((Number) value).floatValue();
        break;
      default:
        super.apply(property, value);
    }
  }
}
