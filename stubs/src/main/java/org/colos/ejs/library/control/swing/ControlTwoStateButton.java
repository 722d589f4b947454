package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS two-state button element: a button that is on while its variable is true,
 * with a text and colours for each state. A click runs actionOn while on, actionOff while off, and
 * turns the state over.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private String textOn = "", textOff = "";
  private Color foregroundOn, backgroundOn, foregroundOff, backgroundOff;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      String action = on ? "actionOn" : "actionOff";
      on = !on;
      showState();
      userChange(action, on);
    });
  }

  @Override
  public Object getObject() { return button; }

  private void showState() {
    button.setText(on ? textOn : textOff);
    button.setForeground(on ? foregroundOn : foregroundOff);
    button.setBackground(on ? backgroundOn : backgroundOff);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        on = (Boolean) value;
        break;
      case "textOn":
        textOn = (String) value;
        break;
      case "textOff":
        textOff = (String) value;
        break;
      case "foreground":
        foregroundOn = (Color) value;
        break;
      case "background":
        backgroundOn = (Color) value;
        break;
      case "foregroundOff":
        foregroundOff = (Color) value;
        break;
      case "backgroundOff":
        backgroundOff = (Color) value;
        break;
      default:
        super.apply(property, value);
        return;
    }
    showState();
  }
}
