package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS check box element: ticking it runs its actionon, clearing it its actionoff.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addItemListener(event -> userChange(box.isSelected() ? "actionon" : "actionoff", box.isSelected()));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text":
        box.setText((String) value);
        break;
      case "selected":
        box.setSelected((Boolean) value);
        break;
      default:
        super.apply(property, value);
    }
  }
}
