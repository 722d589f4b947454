package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * Stand-in for the EJS double slider: a JSlider over a double range, in 1000 steps, whose value
 * shows above it in its DecimalFormat pattern.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format;
  private final TitledBorder border = new TitledBorder("");

  public JSliderDouble() {
    super(0, STEPS, 0);
    border.setTitleFont(getFont().deriveFont(Font.PLAIN));
    setBorder(border);
  }

  public double getDoubleValue() { return value; }

  /** Sets the value, which need not fall on a step; the slider's listeners hear of it */
  public void setDoubleValue(double newValue) {
    value = newValue;
    int position = (int) Math.round((value - minimum) / (maximum - minimum) * STEPS);
    if (position == getValue()) fireStateChanged();
    else super.setValue(position);
  }

  /** The slider's own moves, in steps */
  @Override
  public void setValue(int position) {
    value = minimum + (maximum - minimum) * position / STEPS;
    super.setValue(position);
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    fireStateChanged();
  }

  /** No wider than the container it stands in */
  @Override
  public Dimension getPreferredSize() {
    Dimension size = super.getPreferredSize();
    if (getParent() != null && getParent().getWidth() > 0) size.width = Math.min(size.width, getParent().getWidth());
    return size;
  }

  @Override
  protected void fireStateChanged() {
    if (format != null) {
      border.setTitle(format.format(value));
      repaint();
    }
    super.fireStateChanged();
  }
}
