package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the EJS control: it holds a view's variables and elements, keeps the elements'
 * bound properties up to date, and runs the actions that the elements name on its targets.
 */
public class EjsControl {
  private static int defaultScreen = -1;
  private final Object target;
  private final String root;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** A view variable's value */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  /**
   * @param target the default target of the actions
   * @param root the name of the window that belongs to the frame and never shows by itself
   * @param frame the frame that shows that window's content, or null
   */
  public EjsControl(Object target, String root, Frame frame) {
    this.target = target;
    this.root = frame == null ? null : root;
  }

  /** Windows go to that screen where it exists */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object object) { targets.put(name, object); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(root)) ((ControlWindow) element).keepHidden();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** The element's component; for a window, its content pane */
  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public String getString(String name) { return (String) variables.get(name); }

  public Object getObject(String name) { return variables.get(name); }

  /** The model reads the variables of these names when the user changes them */
  public void addListener(String name) { listeners.add(name); }

  /** While false, a user's change on an element changes nothing and runs no action */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  boolean isUpdatingSimulation() { return updateSimulation; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Puts the model's values into the variables, then every element takes its bound values again */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** The windows that wait for the reset may show */
  public void reset() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlWindow) ((ControlWindow) element).resetDone();
    }
  }

  public void initialize() { update(); }

  /** Gives each drawing panel a right-click menu that opens the simulation's description */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      JMenuItem item = new JMenuItem("Description");
      item.addActionListener(event -> ((Simulation) target).showDescription());
      JPopupMenu menu = new JPopupMenu();
      menu.add(item);
      ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  /** Closes the view's windows */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlWindow) ((ControlWindow) element).dispose();
    }
  }

  /** The simulation, the default target of the actions */
  public Object getTarget() { return target; }

  /**
   * A user's new value of a variable: the view's propagation of it stays blocked until the model
   * reads it, which it does when it listens to that name
   */
  void userValue(String name, Object value) {
    variables.put(name, value);
    if (!(this instanceof View)) return;
    ((View) this).blockVariable(name);
    if (listeners.contains(name)) ((View) this).read(name);
  }

  /** A "%name%" or plain variable name gives that variable, "%target.method()%" that method's result */
  Object evaluate(String binding) {
    String name = binding.startsWith("%") ? binding.substring(1, binding.length() - 1) : binding;
    return name.contains("(") ? run(name) : variables.get(name);
  }

  /** Runs "target.method()" on a target, or "method()" on the default target */
  Object run(String action) {
    if (action == null) return null;
    String call = action.substring(0, action.indexOf('(')).trim();
    int dot = call.lastIndexOf('.');
    Object object = dot < 0 ? target : targets.get(call.substring(0, dot));
    try {
      Method method = object.getClass().getMethod(call.substring(dot + 1));
      method.setAccessible(true);
      return method.invoke(object);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (ReflectiveOperationException exc) {
      exc.printStackTrace();
    }
    return null;
  }
}
