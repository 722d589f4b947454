package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stand-in for the Open Source Physics 2D drawing panel: a panel with a world window from the x and
 * y limits, y upward, that draws its elements in the order they were added.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public List<Element> getElements() { return elements; }

  public double xPixel(double x) { return (x - minimumX) * getWidth() / (maximumX - minimumX); }

  public double yPixel(double y) { return (maximumY - y) * getHeight() / (maximumY - minimumY); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.visible) element.draw(g2, this);
    }
    g2.dispose();
  }
}
