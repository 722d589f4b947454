package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS panel element: a JPanel with a layout and, for the border type
 * ROUNDED_TITLED, a rounded line border of the border colour with the border title in the panel's
 * font.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private String borderType = "", borderTitle = "";
  private Color borderColor = Color.BLACK;

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout":
        panel.setLayout(layout((String) value));
        return;
      case "borderType":
        borderType = (String) value;
        break;
      case "borderColor":
        borderColor = (Color) value;
        break;
      case "borderTitle":
        borderTitle = (String) value;
        break;
      default:
        super.apply(property, value);
    }
    if (borderType.equals("ROUNDED_TITLED")) {
      panel.setBorder(new TitledBorder(new LineBorder(borderColor, 1, true), borderTitle, TitledBorder.LEADING, TitledBorder.TOP, panel.getFont()));
    }
  }
}
