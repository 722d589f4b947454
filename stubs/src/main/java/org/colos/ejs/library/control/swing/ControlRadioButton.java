package org.colos.ejs.library.control.swing;

import java.awt.event.ItemEvent;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS radio button element: the radio buttons of one parent form one group, and
 * choosing one runs its actionon.
 */
public class ControlRadioButton extends ControlElement {
  private static final Map<Object, ButtonGroup> groups = new WeakHashMap<Object, ButtonGroup>();
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addItemListener(event -> {
      if (event.getStateChange() == ItemEvent.SELECTED) userChange("actionon", true);
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text":
        button.setText((String) value);
        break;
      case "selected":
      case "variable":
        button.setSelected((Boolean) value);
        break;
      case "parent":
        super.apply(property, value);
        groups.computeIfAbsent(button.getParent(), parent -> new ButtonGroup()).add(button);
        break;
      default:
        super.apply(property, value);
    }
  }
}
