package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS slider element: a JSliderDouble bound to its variable both ways. Moving it
 * runs its dragaction while it is dragged and its action when it is let go.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> userChange(slider.getValueIsAdjusting() ? "dragaction" : "action", slider.getDoubleValue()));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        slider.setDoubleValue(((Number) value).doubleValue());
        break;
      case "minimum":
        slider.setDoubleMinimum((Double) value);
        break;
      case "maximum":
        slider.setDoubleMaximum((Double) value);
        break;
      case "format":
        slider.setFormat((String) value);
        break;
      default:
        super.apply(property, value);
    }
  }
}
