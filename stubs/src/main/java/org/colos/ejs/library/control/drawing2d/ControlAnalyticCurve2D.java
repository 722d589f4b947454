package org.colos.ejs.library.control.drawing2d;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * Stand-in for the EJS analytic curve element: an ElementPolygon through the points (functionx,
 * functiony) as its variable runs from min to max in the given number of points, computed again
 * on every update. The formulas, in Java syntax, see every variable of the view; exp4j evaluates
 * them once "Math." is dropped.
 */
public class ControlAnalyticCurve2D extends ControlElement2D {
  private static final Pattern NAME = Pattern.compile("\\b[A-Za-z_]\\w*\\b(?!\\s*\\()");
  private int points;
  private double min, max;
  private String variable = "";
  private Expression functionX, functionY;

  public ControlAnalyticCurve2D() { super(new ElementPolygon()); }

  @Override
  protected Object parse(String property, String value) {
    return property.equals("variable") ? value : super.parse(property, value);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "points":
        points = ((Number) value).intValue();
        break;
      case "min":
        min = ((Number) value).doubleValue();
        break;
      case "max":
        max = ((Number) value).doubleValue();
        break;
      case "variable":
        variable = (String) value;
        break;
      case "functionx":
        functionX = expression((String) value);
        break;
      case "functiony":
        functionY = expression((String) value);
        break;
      case "javaSyntax": // the formulas are in Java syntax
        break;
      default:
        super.apply(property, value);
    }
  }

  private static Expression expression(String formula) {
    String text = formula.replace("Math.", "");
    Set<String> names = new HashSet<String>();
    for (Matcher matcher = NAME.matcher(text); matcher.find();) names.add(matcher.group());
    return new ExpressionBuilder(text).variables(names).build();
  }

  @Override
  protected void afterUpdate() {
    if (functionX == null || functionY == null) return;
    bindVariables(functionX);
    bindVariables(functionY);
    double[] xs = new double[points], ys = new double[points];
    for (int i = 0; i < points; i++) {
      double u = points == 1 ? min : min + (max - min) * i / (points - 1);
      xs[i] = functionX.setVariable(variable, u).evaluate();
      ys[i] = functionY.setVariable(variable, u).evaluate();
    }
    ((ElementPolygon) element).setData(xs, ys);
  }

  /** Gives the formula the view's values, and PI */
  private void bindVariables(Expression expression) {
    for (String name : expression.getVariableNames()) {
      Object value = name.equals("PI") ? Math.PI : control.getObject(name);
      expression.setVariable(name, value instanceof Number ? ((Number) value).doubleValue() : Double.NaN);
    }
  }
}
