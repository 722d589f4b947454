package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * Stand-in for the Open Source Physics polygon element: an open line through its points, drawn
 * with its line colour and width.
 */
public class ElementPolygon extends Element {
  private double[] xs = new double[0], ys = new double[0];

  public void setData(double[] xs, double[] ys) {
    this.xs = xs;
    this.ys = ys;
  }

  public double[][] getData() { return new double[][] { xs, ys }; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (lineColor == null || xs.length == 0) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(panel.xPixel(xs[0]), panel.yPixel(ys[0]));
    for (int i = 1; i < xs.length; i++) path.lineTo(panel.xPixel(xs[i]), panel.yPixel(ys[i]));
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(path);
  }
}
