package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Stand-in for the Open Source Physics 2D drawing elements: the position, size, colours and
 * visibility that every element of a DrawingPanel2D has, in world units.
 */
public abstract class Element {
  public double x, y, sizeX, sizeY;
  public boolean visible = true;
  public Color fillColor, lineColor = Color.BLACK;
  public float lineWidth = 1;

  /** Draws the element on the panel, which turns world units into pixels */
  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** The rectangle in pixels between two corners given in world units */
  protected static Rectangle2D pixels(DrawingPanel2D panel, double x1, double y1, double x2, double y2) {
    double px1 = panel.xPixel(x1), px2 = panel.xPixel(x2), py1 = panel.yPixel(y1), py2 = panel.yPixel(y2);
    return new Rectangle2D.Double(Math.min(px1, px2), Math.min(py1, py2), Math.abs(px2 - px1), Math.abs(py2 - py1));
  }
}
