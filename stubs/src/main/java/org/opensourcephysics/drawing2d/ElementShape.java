package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the Open Source Physics shape element: a filled rectangle of sizeX by sizeY. By its
 * position, (x,y) is its centre (CENTER), the middle of its bottom edge (SOUTH) or its lower-left
 * corner (SOUTH_WEST).
 */
public class ElementShape extends Element {
  public String position = "CENTER";

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (fillColor == null) return;
    double left = position.endsWith("WEST") ? x : x - sizeX / 2;
    double bottom = position.startsWith("SOUTH") ? y : y - sizeY / 2;
    g.setColor(fillColor);
    g.fill(pixels(panel, left, bottom, left + sizeX, bottom + sizeY));
  }
}
