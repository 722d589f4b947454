package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/**
 * Stand-in for the EJS text element: an ElementText.
 */
public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) ((ElementText) element).text = (String) value;
    else super.apply(property, value);
  }
}
