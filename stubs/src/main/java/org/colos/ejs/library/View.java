package org.colos.ejs.library;

import java.awt.Component;

/**
 * Stand-in for the EJS view interface: what the simulation and its EjsControl call on the view that
 * a model's generated code implements.
 */
public interface View {
  /** Copies the view's value of that variable into the model */
  void read(String name);

  /** Puts every model value into the view's variables */
  void propagateValues();

  /** Keeps propagateValues from overwriting the view's value of that variable */
  void blockVariable(String name);

  void update();

  void reset();

  void initialize();

  Component getComponent(String name);
}
