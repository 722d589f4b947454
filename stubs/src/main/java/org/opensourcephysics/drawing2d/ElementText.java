package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * Stand-in for the Open Source Physics text element: its text, in its line colour, centred on
 * (x,y), with a font as tall as sizeY.
 */
public class ElementText extends Element {
  public String text = "";

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (lineColor == null) return;
    float height = (float) Math.abs(panel.yPixel(y + sizeY) - panel.yPixel(y));
    g.setFont(g.getFont().deriveFont(Font.PLAIN, Math.max(height, 1)));
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) panel.xPixel(x) - metrics.stringWidth(text) / 2f,
        (float) panel.yPixel(y) + (metrics.getAscent() - metrics.getDescent()) / 2f);
  }
}
