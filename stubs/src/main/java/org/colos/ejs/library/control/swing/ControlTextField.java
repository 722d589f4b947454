package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS text field element: it shows its variable's value.
 */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": // a new text shows from its start
        String text = String.valueOf(value);
        if (text.equals(field.getText())) break;
        field.setText(text);
        field.setCaretPosition(0);
        break;
      case "editable":
        field.setEditable((Boolean) value);
        break;
      default:
        super.apply(property, value);
    }
  }
}
