package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Stand-in for the Open Source Physics segment element: a line from (x,y) to (x+sizeX, y+sizeY).
 */
public class ElementSegment extends Element {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (lineColor == null) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(panel.xPixel(x), panel.yPixel(y), panel.xPixel(x + sizeX), panel.yPixel(y + sizeY)));
  }
}
