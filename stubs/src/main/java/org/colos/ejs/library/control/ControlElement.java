package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the EJS control elements: one element of an EjsControl, a Swing component or a
 * drawing element, with its properties. A property's value is an action, a "%...%" value taken
 * again on every update, a constant of the property, or else the name of a view variable that the
 * property follows.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "actionoff", "actionOn", "actionOff",
      "dragaction", "onClosing", "_ejs_SecondAction_");
  private static final Set<String> TEXTS = Set.of("text", "title", "borderTitle", "format", "textOn", "textOff",
      "functionx", "functiony", "style", "elementposition", "position", "layout", "borderType", "parent");
  protected EjsControl control;
  private final Map<String, String> actions = new HashMap<String, String>();
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private String position;
  private boolean settingFromCode;

  /** The Swing component or drawing element */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    bindings.remove(property);
    Object constant = value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? null : parse(property, value);
    if (constant != null) set(property, constant);
    else {
      bindings.put(property, value);
      take(property, value);
    }
    return this;
  }

  /** Takes the bound values again */
  void update() {
    bindings.forEach(this::take);
    afterUpdate();
  }

  /** What the element does once its bound values are taken */
  protected void afterUpdate() { }

  private void take(String property, String binding) {
    Object value = control.evaluate(binding);
    if (value != null) set(property, value);
  }

  private void set(String property, Object value) {
    settingFromCode = true;
    try {
      apply(property, value);
    } finally {
      settingFromCode = false;
    }
  }

  /** The constant that the value gives for this property, or null for a variable's name */
  protected Object parse(String property, String value) {
    if (TEXTS.contains(property)) return value;
    if (property.equals("font")) return Font.decode(value.replace(',', '-'));
    if (property.endsWith("Color") || property.startsWith("background") || property.startsWith("foreground")) {
      return color(value);
    }
    String[] parts = value.split(",");
    if (parts.length == 2) return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
    if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException exc) {
      return null;
    }
  }

  private static Color color(String value) {
    String[] parts = value.split(",");
    if (parts.length == 3) {
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    try {
      Object field = Color.class.getField(value.toUpperCase(Locale.ROOT)).get(null);
      return field instanceof Color ? (Color) field : null;
    } catch (ReflectiveOperationException exc) {
      return null;
    }
  }

  /** A layout: "border", "FLOW:align,hgap,vgap" or "grid:rows,cols,hgap,vgap" */
  protected static LayoutManager layout(String value) {
    String[] parts = value.split("[:,]");
    switch (parts[0].toLowerCase(Locale.ROOT)) {
      case "flow":
        int align = parts[1].equalsIgnoreCase("left") ? FlowLayout.LEFT : parts[1].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
      case "grid":
        return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
      default:
        return new BorderLayout();
    }
  }

  /** Sets a property that is common to the elements; each element sets its own first */
  protected void apply(String property, Object value) {
    Object object = getObject();
    switch (property) {
      case "position": // north, south, east, west or center, as BorderLayout names them
        String name = (String) value;
        position = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1).toLowerCase(Locale.ROOT);
        break;
      case "parent":
        Object parent = control.getElement((String) value).getObject();
        if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).addElement((Element) object);
        else {
          Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
          container.add((Component) object, position);
          container.revalidate();
        }
        break;
      case "size":
        ((JComponent) object).setPreferredSize((Dimension) value);
        break;
      case "font":
        ((Component) object).setFont((Font) value);
        break;
      case "background":
        ((Component) object).setBackground((Color) value);
        break;
      case "foreground":
        ((Component) object).setForeground((Color) value);
        break;
      default:
        throw new IllegalArgumentException("Property " + property + " is not known to " + getClass().getSimpleName());
    }
  }

  /**
   * A user's change: the new value goes into the variable the element is bound to, then the
   * element's action for that event runs, then its second action.
   */
  protected void userChange(String event, Object newValue) {
    if (settingFromCode || !control.isUpdatingSimulation()) return;
    String variable = bindings.get("variable");
    if (variable != null && !variable.startsWith("%")) control.userValue(variable, newValue);
    control.run(actions.get(event));
    control.run(actions.get("_ejs_SecondAction_"));
  }
}
