/*
 * Builds and drives the Swing window of a thin-film interference simulation and keeps its widgets
 * and drawing elements in step with the fields of the ThinFilm model. The constructor links view
 * and model, builds every element on the Swing event thread through createControl and
 * createControl50, and then registers a listener per model variable name. Data moves both ways by
 * name: read(String) copies a value changed in the view into the model field of that name, while
 * propagateValues pushes model fields out to the view. A per-variable canBeChanged flag, cleared
 * by blockVariable and set again by read(String) or reset, decides whether propagateValues may
 * overwrite that variable. reset restores the fixed element properties, reopens every flag, and
 * then hands over to the library reset.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * This class represents the default view of a simulation
 */
@SuppressWarnings("all")
class ThinFilmView extends EjsControl implements View {
  /**
   * The simulation passed to the constructor; propagateValues asks it whether it is playing or
   * paused, and its model, cast to ThinFilm, becomes _model.
   */
  private ThinFilmSimulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads; the constructor
   * also stores this view in the model's _view field, so view and model refer to each other from
   * then on.
   */
  private ThinFilm _model;

  /**
   * MainWindow and the public fields after it receive the objects returned by getObject for the
   * elements added in createControl and createControl50, each cast to the Swing or drawing type
   * that element produces; they stay null until those methods have run.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JPanel panelLight;
  public JCheckBox redLight;
  public JCheckBox greenLight;
  /**
   * The three check boxes sit in panelLight and each calls one model method when switched on and
   * another when switched off.
   */
  public JCheckBox blueLight;
  public JPanel panelLight2;
  /**
   * The three radio buttons sit in panelLight2 and each calls a model method only when it is
   * switched on.
   */
  public JRadioButton redWaves;
  public JRadioButton greenWaves;
  public JRadioButton blueWaves;
  /**
   * The double-valued sliders; the field thickness has the same name as the model variable its
   * slider is bound to, but the field holds the slider itself, not the value.
   */
  public JSliderDouble thickness;
  public JSliderDouble medium1;
  public JSliderDouble medium2;
  public JSliderDouble medium3;
  /**
   * playpause is a two-state button, while reset and instructions are plain buttons; the field
   * reset is unrelated to the reset() method of this class.
   */
  public JButton playpause;
  public JButton reset;
  public JButton instructions;
  /**
   * Drawing surface for all graphic elements below; createControl fixes its world window to x from
   * -10 to 5 and y from -1500 to 0, and every position used by the shapes and curves is in those
   * units.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * film and substrate are the two stacked rectangles of the layer system; film's height follows
   * the thickness variable, substrate's height is fixed.
   */
  public ElementShape film;
  public ElementShape substrate;
  /**
   * Three vertical guide segments at x -3, 0 and 3, the axes the wave curves swing about.
   */
  public ElementSegment lineA;
  public ElementSegment lineB;
  public ElementSegment lineC;
  /**
   * Six analytic curves drawn along three vertical axes: the down-going ones around x = -3,
   * wave1up around x = 0, and wave2up and wave1up2 around x = 3.
   */
  public ElementPolygon wave1down;
  public ElementPolygon wave2down;
  public ElementPolygon wave3down;
  public ElementPolygon wave1up;
  public ElementPolygon wave2up;
  public ElementPolygon wave1up2;
  /**
   * background is the black strip left of the film on which the colour bars and their labels are
   * drawn.
   */
  public ElementShape background;
  /**
   * The colour bars form a grid of red, green, blue and net columns against incident, reflected
   * and transmitted rows; several take their fill from model colour variables.
   */
  public ElementShape redIncident;
  public ElementShape redReflect;
  public ElementShape redTransmit;
  public ElementShape greenIncident;
  public ElementShape greenReflect;
  public ElementShape greenTransmit;
  public ElementShape blueIncident;
  public ElementShape blueReflect;
  public ElementShape blueTransmit;
  public ElementShape netIncident;
  public ElementShape netReflect;
  public ElementShape netTransmit;
  /**
   * Fixed text labels that title the bar rows and caption the columns; none of them is bound to a
   * variable.
   */
  public ElementText incidentLabel;
  public ElementText ReflectLabel;
  public ElementText TransmitLabel;
  public ElementText RGBLabel;
  public ElementText RGBLabel2;
  public ElementText RGBLabel3;
  /**
   * helpBox is a second frame, separate from MainWindow, that holds the read-only help lines
   * below.
   */
  public Component helpBox;
  /**
   * Each help line shows the model string of the same name; the fields are created non-editable.
   */
  public JTextField line1;
  public JTextField line2;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line6;
  public JTextField line7;
  public JTextField line8;
  public JTextField line9;
  public JTextField line10;
  public JTextField line12;

  // Variables
  private boolean __nColors_canBeChanged__ = true;
  /**
   * Each __x_canBeChanged__ flag, like the nColors one above, guards one model variable:
   * blockVariable sets it false, read(String) for the same name and reset set it true again, and
   * propagateValues pushes the model value into the view only while it is true. All start true, so
   * until something blocks a variable every propagation pass overwrites the view's copy of it.
   */
  private boolean __i_canBeChanged__ = true;
  private boolean __lambda_canBeChanged__ = true;
  private boolean __n1_canBeChanged__ = true;
  private boolean __lambda1_canBeChanged__ = true;
  private boolean __n2_canBeChanged__ = true;
  private boolean __lambda2_canBeChanged__ = true;
  private boolean __n3_canBeChanged__ = true;
  private boolean __lambda3_canBeChanged__ = true;
  private boolean __wavelength1_canBeChanged__ = true;
  private boolean __wavelength2_canBeChanged__ = true;
  private boolean __wavelength3_canBeChanged__ = true;
  private boolean __colorChoice_canBeChanged__ = true;
  private boolean __phase2_canBeChanged__ = true;
  private boolean __phase3_canBeChanged__ = true;
  private boolean __phase2up_canBeChanged__ = true;
  private boolean __phase3up_canBeChanged__ = true;
  private boolean __phase3bup_canBeChanged__ = true;
  private boolean __invert1phase_canBeChanged__ = true;
  private boolean __invert2phase_canBeChanged__ = true;
  private boolean __thickness_canBeChanged__ = true;
  private boolean __helpFlag_canBeChanged__ = true;
  private boolean __helpLabel_canBeChanged__ = true;
  private boolean __redFlag_canBeChanged__ = true;
  private boolean __greenFlag_canBeChanged__ = true;
  private boolean __blueFlag_canBeChanged__ = true;
  private boolean __redReflectA_canBeChanged__ = true;
  private boolean __redTransmitA_canBeChanged__ = true;
  private boolean __greenReflectA_canBeChanged__ = true;
  private boolean __greenTransmitA_canBeChanged__ = true;
  private boolean __blueReflectA_canBeChanged__ = true;
  private boolean __blueTransmitA_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __redColor_canBeChanged__ = true;
  private boolean __greenColor_canBeChanged__ = true;
  private boolean __blueColor_canBeChanged__ = true;
  private boolean __waveColor_canBeChanged__ = true;
  private boolean __redReflectColor_canBeChanged__ = true;
  private boolean __redTransmitColor_canBeChanged__ = true;
  private boolean __greenReflectColor_canBeChanged__ = true;
  private boolean __greenTransmitColor_canBeChanged__ = true;
  private boolean __blueReflectColor_canBeChanged__ = true;
  private boolean __blueTransmitColor_canBeChanged__ = true;
  private boolean __netColor_canBeChanged__ = true;
  private boolean __netReflectColor_canBeChanged__ = true;
  private boolean __netTransmitColor_canBeChanged__ = true;
  private boolean __redness_canBeChanged__ = true;
  private boolean __greenness_canBeChanged__ = true;
  private boolean __blueness_canBeChanged__ = true;
  private boolean __line1_canBeChanged__ = true;
  private boolean __line2_canBeChanged__ = true;
  private boolean __line3_canBeChanged__ = true;
  private boolean __line4_canBeChanged__ = true;
  private boolean __line5_canBeChanged__ = true;
  private boolean __line6_canBeChanged__ = true;
  private boolean __line7_canBeChanged__ = true;
  private boolean __line8_canBeChanged__ = true;
  private boolean __line9_canBeChanged__ = true;
  private boolean __line10_canBeChanged__ = true;
  private boolean __line12_canBeChanged__ = true;

  /**
   * ThinFilmView constructor
   */
  public ThinFilmView(ThinFilmSimulation _simulationArg, String _root, Frame _frame) {
    // The simulation, root string and frame go straight to the EjsControl constructor; the view
    // has no elements yet and gets them only when createControl runs further down.
    super(_simulationArg,_root,_frame);
    _simulation = _simulationArg;
    // The model is fetched from the simulation rather than passed in, so the cast requires the
    // simulation's model to be a ThinFilm; any other model type makes the constructor throw
    // ClassCastException.
    _model = (ThinFilm)_simulation.getModel();
    // The back reference is stored before _resetModel and before any element exists, so model code
    // run from this point can already reach this view object.
    _model._view = this;

    // The names "_simulation" and "_model" are the prefixes used by the action and property
    // strings in createControl, such as "_model._method_for_reset_action()", so both targets are
    // registered before any of those elements is created.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before the first update and before the elements are built, so the values
    // that reach the new elements are the model's starting values.
    _model._resetModel();
    initialize();

    // Simulation updates stay off from here until after the second update below; the pair brackets
    // element construction and the filling of the first values.
    setUpdateSimulation(false);
    try {
      // The codebase is built from the jnlp.codebase system property; if building the URL throws
      // for any reason, the exception is caught and ignored and construction carries on without
      // setting a user codebase.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}

    // This update runs before createControl, while the view still has no elements; the second
    // update below runs once they exist.
    this.update();
    // Swing components are built on the event dispatch thread: if the constructor already runs
    // there, createControl is called directly; otherwise invokeAndWait runs it there and blocks
    // this thread until it returns, so the steps below see the built elements unless construction
    // failed.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait, unlike invokeLater, does not return before createControl has finished,
        // which is what lets addElementsMenuEntries and the second update follow safely in order.
        javax.swing.SwingUtilities.invokeAndWait (new Runnable() {
          public void run() { createControl(); }
          });
      } catch(java.lang.reflect.InvocationTargetException exc) {
        // If createControl throws, or this thread is interrupted while waiting, the stack trace is
        // printed and the constructor continues with whatever elements had been added, so the
        // later steps may then work on a partly built view.
        exc.printStackTrace();			         
      } catch(java.lang.InterruptedException exc) {
        exc.printStackTrace();			         
      }
    }
    // Runs only after createControl has returned, once the elements it adds exist.
    addElementsMenuEntries();
    
    // Initializes the last default values
    this.update();
    // Simulation updates are switched back on only after the view holds the model's initial
    // values; the listeners are registered after that.
    setUpdateSimulation(true);
    
    // Listeners
    addListener("nColors");
    // Each listener name, like nColors above, matches a name tested in read(String),
    // propagateValues and blockVariable, so a variable added to the model needs an entry in all
    // four places to be exchanged with the view.
    addListener("i");
    addListener("lambda");
    addListener("n1");
    addListener("lambda1");
    addListener("n2");
    addListener("lambda2");
    addListener("n3");
    addListener("lambda3");
    addListener("wavelength1");
    addListener("wavelength2");
    addListener("wavelength3");
    addListener("colorChoice");
    addListener("phase2");
    addListener("phase3");
    addListener("phase2up");
    addListener("phase3up");
    addListener("phase3bup");
    addListener("invert1phase");
    addListener("invert2phase");
    addListener("thickness");
    addListener("helpFlag");
    addListener("helpLabel");
    addListener("redFlag");
    addListener("greenFlag");
    addListener("blueFlag");
    addListener("redReflectA");
    addListener("redTransmitA");
    addListener("greenReflectA");
    addListener("greenTransmitA");
    addListener("blueReflectA");
    addListener("blueTransmitA");
    addListener("t");
    addListener("dt");
    addListener("redColor");
    addListener("greenColor");
    addListener("blueColor");
    addListener("waveColor");
    addListener("redReflectColor");
    addListener("redTransmitColor");
    addListener("greenReflectColor");
    addListener("greenTransmitColor");
    addListener("blueReflectColor");
    addListener("blueTransmitColor");
    addListener("netColor");
    addListener("netReflectColor");
    addListener("netTransmitColor");
    addListener("redness");
    addListener("greenness");
    addListener("blueness");
    addListener("line1");
    addListener("line2");
    addListener("line3");
    addListener("line4");
    addListener("line5");
    addListener("line6");
    addListener("line7");
    addListener("line8");
    addListener("line9");
    addListener("line10");
    addListener("line12");
  }

  /**
   * Does nothing; variables are read one at a time through read(String)
   */
  public void read() { }

  /**
   * Reads the variables from the view
   */
  public void read(String _name) { 

    // Variable: nColors
    if("nColors".equals(_name)) {
      // Each branch compares _name with one literal and copies the view's value into the model
      // field of that name, using the getter for its type; the branches are separate ifs, so a
      // name matches at most one and an unknown or null name changes nothing.
      _model.nColors = getInt("nColors");
      // Raising the flag after the copy ends any block set by blockVariable, so the next
      // propagateValues will push this variable back to the view.
      __nColors_canBeChanged__ = true;
    }

    // Variable: i
    if("i".equals(_name)) {
      _model.i = getInt("i");
      __i_canBeChanged__ = true;
    }

    // Variable: lambda
    if("lambda".equals(_name)) {
      // Arrays are copied element by element into the model's existing array instead of replacing
      // it, so the model keeps the same array object; the cast requires the view value to be a
      // double[].
      double[] _value = (double[])getValue("lambda").getObject();
      int len = _value.length;
      // len is the shorter of the two lengths: with a view array of 5 and a model array of 3, only
      // indices 0 to 2 are copied and the extra view entries are dropped; with a view array of 2,
      // model entries from index 2 onward keep their old values.
      if(len>_model.lambda.length) len = _model.lambda.length;
      // This loop's i is a local variable and does not touch the model field named i.
      for(int i=0;i<len;i++) _model.lambda[i] = _value[i];
      __lambda_canBeChanged__ = true;
    }

    // Variable: n1
    if("n1".equals(_name)) {
      _model.n1 = getDouble("n1");
      __n1_canBeChanged__ = true;
    }

    // Variable: lambda1
    if("lambda1".equals(_name)) {
      _model.lambda1 = getDouble("lambda1");
      __lambda1_canBeChanged__ = true;
    }

    // Variable: n2
    if("n2".equals(_name)) {
      _model.n2 = getDouble("n2");
      __n2_canBeChanged__ = true;
    }

    // Variable: lambda2
    if("lambda2".equals(_name)) {
      _model.lambda2 = getDouble("lambda2");
      __lambda2_canBeChanged__ = true;
    }

    // Variable: n3
    if("n3".equals(_name)) {
      _model.n3 = getDouble("n3");
      __n3_canBeChanged__ = true;
    }

    // Variable: lambda3
    if("lambda3".equals(_name)) {
      _model.lambda3 = getDouble("lambda3");
      __lambda3_canBeChanged__ = true;
    }

    // Variable: wavelength1
    if("wavelength1".equals(_name)) {
      // Same bounded copy as for lambda: wavelength1 keeps its length and identity, and only the
      // first min(view length, model length) entries are overwritten; wavelength2 and wavelength3
      // below repeat it.
      double[] _value = (double[])getValue("wavelength1").getObject();
      int len = _value.length;
      if(len>_model.wavelength1.length) len = _model.wavelength1.length;
      for(int i=0;i<len;i++) _model.wavelength1[i] = _value[i];
      __wavelength1_canBeChanged__ = true;
    }

    // Variable: wavelength2
    if("wavelength2".equals(_name)) {
      double[] _value = (double[])getValue("wavelength2").getObject();
      int len = _value.length;
      if(len>_model.wavelength2.length) len = _model.wavelength2.length;
      for(int i=0;i<len;i++) _model.wavelength2[i] = _value[i];
      __wavelength2_canBeChanged__ = true;
    }

    // Variable: wavelength3
    if("wavelength3".equals(_name)) {
      double[] _value = (double[])getValue("wavelength3").getObject();
      int len = _value.length;
      if(len>_model.wavelength3.length) len = _model.wavelength3.length;
      for(int i=0;i<len;i++) _model.wavelength3[i] = _value[i];
      __wavelength3_canBeChanged__ = true;
    }

    // Variable: colorChoice
    if("colorChoice".equals(_name)) {
      _model.colorChoice = getInt("colorChoice");
      __colorChoice_canBeChanged__ = true;
    }

    // Variable: phase2
    if("phase2".equals(_name)) {
      _model.phase2 = getDouble("phase2");
      __phase2_canBeChanged__ = true;
    }

    // Variable: phase3
    if("phase3".equals(_name)) {
      _model.phase3 = getDouble("phase3");
      __phase3_canBeChanged__ = true;
    }

    // Variable: phase2up
    if("phase2up".equals(_name)) {
      _model.phase2up = getDouble("phase2up");
      __phase2up_canBeChanged__ = true;
    }

    // Variable: phase3up
    if("phase3up".equals(_name)) {
      _model.phase3up = getDouble("phase3up");
      __phase3up_canBeChanged__ = true;
    }

    // Variable: phase3bup
    if("phase3bup".equals(_name)) {
      _model.phase3bup = getDouble("phase3bup");
      __phase3bup_canBeChanged__ = true;
    }
    
    // Variable: invert1phase
    if("invert1phase".equals(_name)) {
      _model.invert1phase = getDouble("invert1phase");
      __invert1phase_canBeChanged__ = true;
    }
    
    // Variable: invert2phase
    if("invert2phase".equals(_name)) {
      _model.invert2phase = getDouble("invert2phase");
      __invert2phase_canBeChanged__ = true;
    }

    // Variable: thickness
    if("thickness".equals(_name)) {
      _model.thickness = getDouble("thickness");
      __thickness_canBeChanged__ = true;
    }

    // Variable: helpFlag
    if("helpFlag".equals(_name)) {
      // helpFlag is the variable helpBox's visible property is bound to, so this branch carries
      // the help window's shown state into the model.
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }

    // Variable: helpLabel
    if("helpLabel".equals(_name)) {
      // helpLabel is also the text of the instructions button, through its %helpLabel% property.
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }

    // Variable: redFlag
    if("redFlag".equals(_name)) {
      _model.redFlag = getBoolean("redFlag");
      __redFlag_canBeChanged__ = true;
    }

    // Variable: greenFlag
    if("greenFlag".equals(_name)) {
      _model.greenFlag = getBoolean("greenFlag");
      __greenFlag_canBeChanged__ = true;
    }

    // Variable: blueFlag
    if("blueFlag".equals(_name)) {
      _model.blueFlag = getBoolean("blueFlag");
      __blueFlag_canBeChanged__ = true;
    }

    // Variable: redReflectA
    if("redReflectA".equals(_name)) {
      _model.redReflectA = getDouble("redReflectA");
      __redReflectA_canBeChanged__ = true;
    }

    // Variable: redTransmitA
    if("redTransmitA".equals(_name)) {
      _model.redTransmitA = getDouble("redTransmitA");
      __redTransmitA_canBeChanged__ = true;
    }

    // Variable: greenReflectA
    if("greenReflectA".equals(_name)) {
      _model.greenReflectA = getDouble("greenReflectA");
      __greenReflectA_canBeChanged__ = true;
    }

    // Variable: greenTransmitA
    if("greenTransmitA".equals(_name)) {
      _model.greenTransmitA = getDouble("greenTransmitA");
      __greenTransmitA_canBeChanged__ = true;
    }

    // Variable: blueReflectA
    if("blueReflectA".equals(_name)) {
      _model.blueReflectA = getDouble("blueReflectA");
      __blueReflectA_canBeChanged__ = true;
    }

    // Variable: blueTransmitA
    if("blueTransmitA".equals(_name)) {
      _model.blueTransmitA = getDouble("blueTransmitA");
      __blueTransmitA_canBeChanged__ = true;
    }

    // Variable: t
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }

    // Variable: dt
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }

    // Variable: redColor
    if("redColor".equals(_name)) {
      // Colour variables are read with getObject and stored as the object the view holds; these
      // are the values used as fillColor by the bars and lineColor by the curves.
      _model.redColor = getObject("redColor");
      __redColor_canBeChanged__ = true;
    }

    // Variable: greenColor
    if("greenColor".equals(_name)) {
      _model.greenColor = getObject("greenColor");
      __greenColor_canBeChanged__ = true;
    }

    // Variable: blueColor
    if("blueColor".equals(_name)) {
      _model.blueColor = getObject("blueColor");
      __blueColor_canBeChanged__ = true;
    }

    // Variable: waveColor
    if("waveColor".equals(_name)) {
      _model.waveColor = getObject("waveColor");
      __waveColor_canBeChanged__ = true;
    }

    // Variable: redReflectColor
    if("redReflectColor".equals(_name)) {
      _model.redReflectColor = getObject("redReflectColor");
      __redReflectColor_canBeChanged__ = true;
    }

    // Variable: redTransmitColor
    if("redTransmitColor".equals(_name)) {
      _model.redTransmitColor = getObject("redTransmitColor");
      __redTransmitColor_canBeChanged__ = true;
    }

    // Variable: greenReflectColor
    if("greenReflectColor".equals(_name)) {
      _model.greenReflectColor = getObject("greenReflectColor");
      __greenReflectColor_canBeChanged__ = true;
    }

    // Variable: greenTransmitColor
    if("greenTransmitColor".equals(_name)) {
      _model.greenTransmitColor = getObject("greenTransmitColor");
      __greenTransmitColor_canBeChanged__ = true;
    }

    // Variable: blueReflectColor
    if("blueReflectColor".equals(_name)) {
      _model.blueReflectColor = getObject("blueReflectColor");
      __blueReflectColor_canBeChanged__ = true;
    }

    // Variable: blueTransmitColor
    if("blueTransmitColor".equals(_name)) {
      _model.blueTransmitColor = getObject("blueTransmitColor");
      __blueTransmitColor_canBeChanged__ = true;
    }

    // Variable: netColor
    if("netColor".equals(_name)) {
      _model.netColor = getObject("netColor");
      __netColor_canBeChanged__ = true;
    }

    // Variable: netReflectColor
    if("netReflectColor".equals(_name)) {
      _model.netReflectColor = getObject("netReflectColor");
      __netReflectColor_canBeChanged__ = true;
    }

    // Variable: netTransmitColor
    if("netTransmitColor".equals(_name)) {
      _model.netTransmitColor = getObject("netTransmitColor");
      __netTransmitColor_canBeChanged__ = true;
    }

    // Variable: redness
    if("redness".equals(_name)) {
      // redness, greenness and blueness are read as ints, unlike the double amplitude variables
      // above.
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }

    // Variable: greenness
    if("greenness".equals(_name)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }

    // Variable: blueness
    if("blueness".equals(_name)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }

    // Variable: line1
    if("line1".equals(_name)) {
      // The help lines are read back as Strings even though their text fields are created
      // non-editable.
      _model.line1 = getString("line1");
      __line1_canBeChanged__ = true;
    }

    // Variable: line2
    if("line2".equals(_name)) {
      _model.line2 = getString("line2");
      __line2_canBeChanged__ = true;
    }

    // Variable: line3
    if("line3".equals(_name)) {
      _model.line3 = getString("line3");
      __line3_canBeChanged__ = true;
    }

    // Variable: line4
    if("line4".equals(_name)) {
      _model.line4 = getString("line4");
      __line4_canBeChanged__ = true;
    }

    // Variable: line5
    if("line5".equals(_name)) {
      _model.line5 = getString("line5");
      __line5_canBeChanged__ = true;
    }

    // Variable: line6
    if("line6".equals(_name)) {
      _model.line6 = getString("line6");
      __line6_canBeChanged__ = true;
    }

    // Variable: line7
    if("line7".equals(_name)) {
      _model.line7 = getString("line7");
      __line7_canBeChanged__ = true;
    }

    // Variable: line8
    if("line8".equals(_name)) {
      _model.line8 = getString("line8");
      __line8_canBeChanged__ = true;
    }

    // Variable: line9
    if("line9".equals(_name)) {
      _model.line9 = getString("line9");
      __line9_canBeChanged__ = true;
    }

    // Variable: line10
    if("line10".equals(_name)) {
      _model.line10 = getString("line10");
      __line10_canBeChanged__ = true;
    }

    // Variable: line12
    if("line12".equals(_name)) {
      _model.line12 = getString("line12");
      __line12_canBeChanged__ = true;
    }

  }

  /**
   * Propagates simulation values to the view
   */
  public void propagateValues() {
    // The play and pause states come from the simulation, not the model, and are pushed on every
    // call without any flag; the playpause button is bound to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());

    // Propagates the value of nColors
    if(__nColors_canBeChanged__) {
      // Every model variable is pushed only while its flag is true, so a blocked variable keeps
      // whatever the view holds: after blockVariable("thickness") the slider is not moved by the
      // model until read("thickness") or reset raises the flag again.
      setValue("nColors",_model.nColors);
    }

    // Propagates the value of i
    if(__i_canBeChanged__) {
      setValue("i",_model.i);
    }

    // Propagates the value of lambda
    if(__lambda_canBeChanged__) {
      // Arrays are handed to setValue as the model's own array objects; no copy is made in this
      // method.
      setValue("lambda",_model.lambda);
    }

    // Propagates the value of n1
    if(__n1_canBeChanged__) {
      setValue("n1",_model.n1);
    }

    // Propagates the value of lambda1
    if(__lambda1_canBeChanged__) {
      setValue("lambda1",_model.lambda1);
    }

    // Propagates the value of n2
    if(__n2_canBeChanged__) {
      setValue("n2",_model.n2);
    }

    // Propagates the value of lambda2
    if(__lambda2_canBeChanged__) {
      setValue("lambda2",_model.lambda2);
    }

    // Propagates the value of n3
    if(__n3_canBeChanged__) {
      setValue("n3",_model.n3);
    }

    // Propagates the value of lambda3
    if(__lambda3_canBeChanged__) {
      setValue("lambda3",_model.lambda3);
    }

    // Propagates the value of wavelength1
    if(__wavelength1_canBeChanged__) {
      setValue("wavelength1",_model.wavelength1);
    }

    // Propagates the value of wavelength2
    if(__wavelength2_canBeChanged__) {
      setValue("wavelength2",_model.wavelength2);
    }

    // Propagates the value of wavelength3
    if(__wavelength3_canBeChanged__) {
      setValue("wavelength3",_model.wavelength3);
    }

    // Propagates the value of colorChoice
    if(__colorChoice_canBeChanged__) {
      setValue("colorChoice",_model.colorChoice);
    }

    // Propagates the value of phase2
    if(__phase2_canBeChanged__) {
      setValue("phase2",_model.phase2);
    }

    // Propagates the value of phase3
    if(__phase3_canBeChanged__) {
      setValue("phase3",_model.phase3);
    }

    // Propagates the value of phase2up
    if(__phase2up_canBeChanged__) {
      setValue("phase2up",_model.phase2up);
    }

    // Propagates the value of phase3up
    if(__phase3up_canBeChanged__) {
      setValue("phase3up",_model.phase3up);
    }

    // Propagates the value of phase3bup
    if(__phase3bup_canBeChanged__) {
      setValue("phase3bup",_model.phase3bup);
    }
    
    // Inverted phase shifts
    if(__invert1phase_canBeChanged__) {
      // invert1phase is used only in wave1up's expression, while invert2phase is shared by wave2up
      // and wave1up2.
      setValue("invert1phase",_model.invert1phase);
    }
    if(__invert2phase_canBeChanged__) {
      setValue("invert2phase",_model.invert2phase);
    }
    
    // Propagates the value of thickness
    if(__thickness_canBeChanged__) {
      setValue("thickness",_model.thickness);
    }

    // Propagates the value of helpFlag
    if(__helpFlag_canBeChanged__) {
      setValue("helpFlag",_model.helpFlag);
    }

    // Propagates the value of helpLabel
    if(__helpLabel_canBeChanged__) {
      setValue("helpLabel",_model.helpLabel);
    }

    // Propagates the value of redFlag
    if(__redFlag_canBeChanged__) {
      setValue("redFlag",_model.redFlag);
    }

    // Propagates the value of greenFlag
    if(__greenFlag_canBeChanged__) {
      setValue("greenFlag",_model.greenFlag);
    }

    // Propagates the value of blueFlag
    if(__blueFlag_canBeChanged__) {
      setValue("blueFlag",_model.blueFlag);
    }

    // Propagates the value of redReflectA
    if(__redReflectA_canBeChanged__) {
      setValue("redReflectA",_model.redReflectA);
    }

    // Propagates the value of redTransmitA
    if(__redTransmitA_canBeChanged__) {
      setValue("redTransmitA",_model.redTransmitA);
    }

    // Propagates the value of greenReflectA
    if(__greenReflectA_canBeChanged__) {
      setValue("greenReflectA",_model.greenReflectA);
    }

    // Propagates the value of greenTransmitA
    if(__greenTransmitA_canBeChanged__) {
      setValue("greenTransmitA",_model.greenTransmitA);
    }

    // Propagates the value of blueReflectA
    if(__blueReflectA_canBeChanged__) {
      setValue("blueReflectA",_model.blueReflectA);
    }

    // Propagates the value of blueTransmitA
    if(__blueTransmitA_canBeChanged__) {
      setValue("blueTransmitA",_model.blueTransmitA);
    }

    // Propagates the value of t
    if(__t_canBeChanged__) {
      // t appears inside the sine of every wave expression, so each push of a new t changes all
      // the curves at once.
      setValue("t",_model.t);
    }

    // Propagates the value of dt
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }

    // Propagates the value of redColor
    if(__redColor_canBeChanged__) {
      // Colour objects go out as they are; elements pick them up through properties named after
      // these variables, such as fillColor redReflectColor on the bars and lineColor waveColor on
      // the curves.
      setValue("redColor",_model.redColor);
    }

    // Propagates the value of greenColor
    if(__greenColor_canBeChanged__) {
      setValue("greenColor",_model.greenColor);
    }

    // Propagates the value of blueColor
    if(__blueColor_canBeChanged__) {
      setValue("blueColor",_model.blueColor);
    }

    // Propagates the value of waveColor
    if(__waveColor_canBeChanged__) {
      setValue("waveColor",_model.waveColor);
    }

    // Propagates the value of redReflectColor
    if(__redReflectColor_canBeChanged__) {
      setValue("redReflectColor",_model.redReflectColor);
    }

    // Propagates the value of redTransmitColor
    if(__redTransmitColor_canBeChanged__) {
      setValue("redTransmitColor",_model.redTransmitColor);
    }

    // Propagates the value of greenReflectColor
    if(__greenReflectColor_canBeChanged__) {
      setValue("greenReflectColor",_model.greenReflectColor);
    }

    // Propagates the value of greenTransmitColor
    if(__greenTransmitColor_canBeChanged__) {
      setValue("greenTransmitColor",_model.greenTransmitColor);
    }

    // Propagates the value of blueReflectColor
    if(__blueReflectColor_canBeChanged__) {
      setValue("blueReflectColor",_model.blueReflectColor);
    }

    // Propagates the value of blueTransmitColor
    if(__blueTransmitColor_canBeChanged__) {
      setValue("blueTransmitColor",_model.blueTransmitColor);
    }

    // Propagates the value of netColor
    if(__netColor_canBeChanged__) {
      setValue("netColor",_model.netColor);
    }

    // Propagates the value of netReflectColor
    if(__netReflectColor_canBeChanged__) {
      setValue("netReflectColor",_model.netReflectColor);
    }

    // Propagates the value of netTransmitColor
    if(__netTransmitColor_canBeChanged__) {
      setValue("netTransmitColor",_model.netTransmitColor);
    }

    // Propagates the value of redness
    if(__redness_canBeChanged__) {
      setValue("redness",_model.redness);
    }

    // Propagates the value of greenness
    if(__greenness_canBeChanged__) {
      setValue("greenness",_model.greenness);
    }

    // Propagates the value of blueness
    if(__blueness_canBeChanged__) {
      setValue("blueness",_model.blueness);
    }

    // Propagates the value of line1
    if(__line1_canBeChanged__) {
      setValue("line1",_model.line1);
    }

    // Propagates the value of line2
    if(__line2_canBeChanged__) {
      setValue("line2",_model.line2);
    }

    // Propagates the value of line3
    if(__line3_canBeChanged__) {
      setValue("line3",_model.line3);
    }

    // Propagates the value of line4
    if(__line4_canBeChanged__) {
      setValue("line4",_model.line4);
    }

    // Propagates the value of line5
    if(__line5_canBeChanged__) {
      setValue("line5",_model.line5);
    }

    // Propagates the value of line6
    if(__line6_canBeChanged__) {
      setValue("line6",_model.line6);
    }

    // Propagates the value of line7
    if(__line7_canBeChanged__) {
      setValue("line7",_model.line7);
    }

    // Propagates the value of line8
    if(__line8_canBeChanged__) {
      setValue("line8",_model.line8);
    }

    // Propagates the value of line9
    if(__line9_canBeChanged__) {
      setValue("line9",_model.line9);
    }

    // Propagates the value of line10
    if(__line10_canBeChanged__) {
      setValue("line10",_model.line10);
    }

    // Propagates the value of line12
    if(__line12_canBeChanged__) {
      setValue("line12",_model.line12);
    }

  }

  /**
   * Blocks a variable from accepting changes from the view
   * Note: this is needed to impede the direct shared variable feedback
   * @param _name String
   */
  public void blockVariable(String _name) {

    // Should nColors be blocked
    if("nColors".equals(_name)) {
      // Each branch lowers one flag and touches neither model nor view; the block lasts until
      // read(String) with the same name or reset raises the flag again, and meanwhile
      // propagateValues does not write over the view's value.
      __nColors_canBeChanged__ = false;
    }

    // Should i be blocked
    if("i".equals(_name)) {
      __i_canBeChanged__ = false;
    }

    // Should lambda be blocked
    if("lambda".equals(_name)) {
      __lambda_canBeChanged__ = false;
    }

    // Should n1 be blocked
    if("n1".equals(_name)) {
      __n1_canBeChanged__ = false;
    }

    // Should lambda1 be blocked
    if("lambda1".equals(_name)) {
      __lambda1_canBeChanged__ = false;
    }

    // Should n2 be blocked
    if("n2".equals(_name)) {
      __n2_canBeChanged__ = false;
    }

    // Should lambda2 be blocked
    if("lambda2".equals(_name)) {
      __lambda2_canBeChanged__ = false;
    }

    // Should n3 be blocked
    if("n3".equals(_name)) {
      __n3_canBeChanged__ = false;
    }

    // Should lambda3 be blocked
    if("lambda3".equals(_name)) {
      __lambda3_canBeChanged__ = false;
    }

    // Should wavelength1 be blocked
    if("wavelength1".equals(_name)) {
      __wavelength1_canBeChanged__ = false;
    }

    // Should wavelength2 be blocked
    if("wavelength2".equals(_name)) {
      __wavelength2_canBeChanged__ = false;
    }

    // Should wavelength3 be blocked
    if("wavelength3".equals(_name)) {
      __wavelength3_canBeChanged__ = false;
    }

    // Should colorChoice be blocked
    if("colorChoice".equals(_name)) {
      __colorChoice_canBeChanged__ = false;
    }

    // Should phase2 be blocked
    if("phase2".equals(_name)) {
      __phase2_canBeChanged__ = false;
    }

    // Should phase3 be blocked
    if("phase3".equals(_name)) {
      __phase3_canBeChanged__ = false;
    }

    // Should phase2up be blocked
    if("phase2up".equals(_name)) {
      __phase2up_canBeChanged__ = false;
    }

    // Should phase3up be blocked
    if("phase3up".equals(_name)) {
      __phase3up_canBeChanged__ = false;
    }

    // Should phase3bup be blocked
    if("phase3bup".equals(_name)) {
      __phase3bup_canBeChanged__ = false;
    }
    
    // Should invert1phase be blocked
    if("invert1phase".equals(_name)) {
      __invert1phase_canBeChanged__ = false;
    }
    
    if("invert2phase".equals(_name)) {
      __invert2phase_canBeChanged__ = false;
    }
  
    // Should thickness be blocked
    if("thickness".equals(_name)) {
      // Names are compared exactly and case-sensitively, so a name spelled differently from the
      // literal blocks nothing.
      __thickness_canBeChanged__ = false;
    }

    // Should helpFlag be blocked
    if("helpFlag".equals(_name)) {
      __helpFlag_canBeChanged__ = false;
    }

    // Should helpLabel be blocked
    if("helpLabel".equals(_name)) {
      __helpLabel_canBeChanged__ = false;
    }

    // Should redFlag be blocked
    if("redFlag".equals(_name)) {
      __redFlag_canBeChanged__ = false;
    }

    // Should greenFlag be blocked
    if("greenFlag".equals(_name)) {
      __greenFlag_canBeChanged__ = false;
    }

    // Should blueFlag be blocked
    if("blueFlag".equals(_name)) {
      __blueFlag_canBeChanged__ = false;
    }

    // Should redReflectA be blocked
    if("redReflectA".equals(_name)) {
      __redReflectA_canBeChanged__ = false;
    }

    // Should redTransmitA be blocked
    if("redTransmitA".equals(_name)) {
      __redTransmitA_canBeChanged__ = false;
    }

    // Should greenReflectA be blocked
    if("greenReflectA".equals(_name)) {
      __greenReflectA_canBeChanged__ = false;
    }

    // Should greenTransmitA be blocked
    if("greenTransmitA".equals(_name)) {
      __greenTransmitA_canBeChanged__ = false;
    }

    // Should blueReflectA be blocked
    if("blueReflectA".equals(_name)) {
      __blueReflectA_canBeChanged__ = false;
    }

    // Should blueTransmitA be blocked
    if("blueTransmitA".equals(_name)) {
      __blueTransmitA_canBeChanged__ = false;
    }

    // Should t be blocked
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }

    // Should dt be blocked
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }

    // Should redColor be blocked
    if("redColor".equals(_name)) {
      __redColor_canBeChanged__ = false;
    }

    // Should greenColor be blocked
    if("greenColor".equals(_name)) {
      __greenColor_canBeChanged__ = false;
    }

    // Should blueColor be blocked
    if("blueColor".equals(_name)) {
      __blueColor_canBeChanged__ = false;
    }

    // Should waveColor be blocked
    if("waveColor".equals(_name)) {
      __waveColor_canBeChanged__ = false;
    }

    // Should redReflectColor be blocked
    if("redReflectColor".equals(_name)) {
      __redReflectColor_canBeChanged__ = false;
    }

    // Should redTransmitColor be blocked
    if("redTransmitColor".equals(_name)) {
      __redTransmitColor_canBeChanged__ = false;
    }

    // Should greenReflectColor be blocked
    if("greenReflectColor".equals(_name)) {
      __greenReflectColor_canBeChanged__ = false;
    }

    // Should greenTransmitColor be blocked
    if("greenTransmitColor".equals(_name)) {
      __greenTransmitColor_canBeChanged__ = false;
    }

    // Should blueReflectColor be blocked
    if("blueReflectColor".equals(_name)) {
      __blueReflectColor_canBeChanged__ = false;
    }

    // Should blueTransmitColor be blocked
    if("blueTransmitColor".equals(_name)) {
      __blueTransmitColor_canBeChanged__ = false;
    }

    // Should netColor be blocked
    if("netColor".equals(_name)) {
      __netColor_canBeChanged__ = false;
    }

    // Should netReflectColor be blocked
    if("netReflectColor".equals(_name)) {
      __netReflectColor_canBeChanged__ = false;
    }

    // Should netTransmitColor be blocked
    if("netTransmitColor".equals(_name)) {
      __netTransmitColor_canBeChanged__ = false;
    }

    // Should redness be blocked
    if("redness".equals(_name)) {
      __redness_canBeChanged__ = false;
    }

    // Should greenness be blocked
    if("greenness".equals(_name)) {
      __greenness_canBeChanged__ = false;
    }

    // Should blueness be blocked
    if("blueness".equals(_name)) {
      __blueness_canBeChanged__ = false;
    }

    // Should line1 be blocked
    if("line1".equals(_name)) {
      __line1_canBeChanged__ = false;
    }

    // Should line2 be blocked
    if("line2".equals(_name)) {
      __line2_canBeChanged__ = false;
    }

    // Should line3 be blocked
    if("line3".equals(_name)) {
      __line3_canBeChanged__ = false;
    }

    // Should line4 be blocked
    if("line4".equals(_name)) {
      __line4_canBeChanged__ = false;
    }

    // Should line5 be blocked
    if("line5".equals(_name)) {
      __line5_canBeChanged__ = false;
    }

    // Should line6 be blocked
    if("line6".equals(_name)) {
      __line6_canBeChanged__ = false;
    }

    // Should line7 be blocked
    if("line7".equals(_name)) {
      __line7_canBeChanged__ = false;
    }

    // Should line8 be blocked
    if("line8".equals(_name)) {
      __line8_canBeChanged__ = false;
    }

    // Should line9 be blocked
    if("line9".equals(_name)) {
      __line9_canBeChanged__ = false;
    }

    // Should line10 be blocked
    if("line10".equals(_name)) {
      __line10_canBeChanged__ = false;
    }

    // Should line12 be blocked
    if("line12".equals(_name)) {
      __line12_canBeChanged__ = false;
    }

  }

  /**
   * Creates the interface components
   */
  private void createControl() {    
    // An invisible 100 by 100 frame with a green background is added first; it is the only element
    // here without a second action, and no element names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    
    // MainWindow is the visible top frame, 715 by 573 pixels at 0,4, with a border layout whose
    // east slot takes RightPanel and whose centre takes drawingPanel. Every element from here on
    // sets _ejs_SecondAction_ to updateAfterModelAction().
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Thin-film interference")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,4")
      .setProperty("size","715,573")
      .getObject();
    // RightPanel only places ButtonsPanel at its north; throughout createControl and
    // createControl50 each element names its parent by string, and every parent is added before
    // its children.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","MainWindow")
      .setProperty("layout","border")
      .getObject();
    // ButtonsPanel is 180 pixels wide with a left-aligned flow layout and no gaps, so the order of
    // the addElement calls that name it as parent is the order of the controls in the panel.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","RightPanel")
      .setProperty("layout","FLOW:left,0,0")
      .setProperty("size","180,554")
      .getObject();
    // panelLight groups the three light-source check boxes in its north, centre and south slots
    // under a titled rounded border.
    panelLight = (JPanel) addElement(new ControlPanel(),"panelLight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("layout","border")
      .setProperty("size","180,100")
      .setProperty("borderType","ROUNDED_TITLED")
      .setProperty("borderColor","MAGENTA")
      .setProperty("borderTitle","Light source")
      .setProperty("font","Tahoma,BOLD,11")
      .getObject();
    // Only redLight starts selected; green and blue start cleared, and reset restores the same
    // selections and labels.
    redLight = (JCheckBox) addElement(new ControlCheckBox(),"redLight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","panelLight")
      .setProperty("selected","true")
      .setProperty("text","Red (660 nm)")
      .setProperty("actionon","_model._method_for_redLight_actionon()")
      .setProperty("actionoff","_model._method_for_redLight_actionoff()")
      .getObject();
    greenLight = (JCheckBox) addElement(new ControlCheckBox(),"greenLight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panelLight")
      .setProperty("selected","false")
      .setProperty("text","Green (540 nm)")
      .setProperty("actionon","_model._method_for_greenLight_actionon()")
      .setProperty("actionoff","_model._method_for_greenLight_actionoff()")
      .getObject();
    blueLight = (JCheckBox) addElement(new ControlCheckBox(),"blueLight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panelLight")
      .setProperty("selected","false")
      .setProperty("text","Blue (440 nm)")
      .setProperty("actionon","_model._method_for_blueLight_actionon()")
      .setProperty("actionoff","_model._method_for_blueLight_actionoff()")
      .getObject();
    panelLight2 = (JPanel) addElement(new ControlPanel(),"panelLight2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("layout","border")
      .setProperty("size","180,100")
      .setProperty("borderType","ROUNDED_TITLED")
      .setProperty("borderColor","BLUE")
      .setProperty("borderTitle","Show interference for ...")
      .setProperty("font","Tahoma,BOLD,11")
      .getObject();
    // Of the three wave choices only redWaves starts selected; each runs its model method when
    // switched on and has no off action.
    redWaves = (JRadioButton) addElement(new ControlRadioButton(),"redWaves")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","panelLight2")
      .setProperty("variable","false")
      .setProperty("selected","true")
      .setProperty("text","Red")
      .setProperty("actionon","_model._method_for_redWaves_actionon()")
      .getObject();
    greenWaves = (JRadioButton) addElement(new ControlRadioButton(),"greenWaves")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panelLight2")
      .setProperty("selected","false")
      .setProperty("text","Green")
      .setProperty("actionon","_model._method_for_greenWaves_actionon()")
      .getObject();
    blueWaves = (JRadioButton) addElement(new ControlRadioButton(),"blueWaves")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panelLight2")
      .setProperty("selected","false")
      .setProperty("text","Blue")
      .setProperty("actionon","_model._method_for_blueWaves_actionon()")
      .getObject();
    // The thickness slider is bound to the model variable thickness over 0 to 700; the same
    // variable sets the film's height and enters wave1up and wave1up2, so moving the slider
    // changes all three. It has no action of its own.
    thickness = (JSliderDouble) addElement(new ControlSlider(),"thickness")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","thickness")
      .setProperty("minimum","0")
      .setProperty("maximum","700")
      .setProperty("format","film thickness (nm) = 0")
      .getObject();
    // The index sliders bind n1, n2 and n3 over 1.0 to 2.0 and show them to two decimals; unlike
    // the thickness slider, each calls one model method as its drag action and another as its
    // action.
    medium1 = (JSliderDouble) addElement(new ControlSlider(),"medium1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","n1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.0")
      .setProperty("format","n1 = 0.##")
      .setProperty("dragaction","_model._method_for_medium1_dragaction()")
      .setProperty("action","_model._method_for_medium1_action()")
      .getObject();
    medium2 = (JSliderDouble) addElement(new ControlSlider(),"medium2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","n2")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.0")
      .setProperty("format","n2 = 0.##")
      .setProperty("dragaction","_model._method_for_medium2_dragaction()")
      .setProperty("action","_model._method_for_medium2_action()")
      .getObject();
    medium3 = (JSliderDouble) addElement(new ControlSlider(),"medium3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","n3")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.0")
      .setProperty("format","n3 = 0.##")
      .setProperty("dragaction","_model._method_for_medium3_dragaction()")
      .setProperty("action","_model._method_for_medium3_action()")
      .getObject();
    // playpause follows _isPaused, which propagateValues refreshes on every call; its two states
    // run separate model methods, show the texts Play and Pause, and share the same blue-on-orange
    // colours.
    playpause = (JButton) addElement(new ControlTwoStateButton(),"playpause")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("size","180,54")
      .setProperty("textOn","Play")
      .setProperty("actionOn","_model._method_for_playpause_actionOn()")
      .setProperty("foreground","BLUE")
      .setProperty("background","ORANGE")
      .setProperty("textOff","Pause")
      .setProperty("actionOff","_model._method_for_playpause_actionOff()")
      .setProperty("foregroundOff","BLUE")
      .setProperty("backgroundOff","ORANGE")
      .getObject();
    // This button calls the model's reset method; the field it is stored in shares its name with
    // this class's reset() method but is a different member.
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text","Reset Simulation")
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("size","180,54")
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // The label comes from the helpLabel variable through %helpLabel%, so a new helpLabel in the
    // model relabels the button on the next propagation.
    instructions = (JButton) addElement(new ControlButton(),"instructions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text","%helpLabel%")
      .setProperty("action","_model._method_for_instructions_action()")
      .setProperty("size","180,54")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Autoscaling is off on both axes, so the world window stays x -10 to 5, y -1500 to 0 whatever
    // the elements' extents; all coordinates below assume this window.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","MainWindow")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-10")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","-1500")
      .setProperty("maximumY","0")
      .getObject();
    // film is anchored by the middle of its bottom edge (SOUTH) at (0, -1000): with sizeX 10 it
    // spans x -5 to 5, and with sizeY bound to thickness its top sits at -1000 + thickness, e.g.
    // -700 for a 300 nm film.
    film = (ElementShape) addElement(new ControlShape2D(),"film")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","-1000")
      .setProperty("sizeX","10")
      .setProperty("sizeY","thickness")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("fillColor","255,192,192")
      .getObject();
    // substrate uses the same anchoring at (0, -1500) with a fixed height of 500, so it fills y
    // -1500 to -1000, directly below the film's bottom edge.
    substrate = (ElementShape) addElement(new ControlShape2D(),"substrate")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","-1500")
      .setProperty("sizeX","10")
      .setProperty("sizeY","500")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("fillColor","200,200,255")
      .getObject();
    // lineA is a zero-width segment from (-3, -1500) up 1500 units to y 0, the axis of the three
    // down-going waves.
    lineA = (ElementSegment) addElement(new ControlSegment2D(),"lineA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-3")
      .setProperty("y","-1500")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1500")
      .setProperty("lineColor","BLACK")
      .getObject();
    // lineB stands at x 0, but its start and length come from two model methods through %...%
    // expressions, so its vertical extent is decided by the model; it is the axis of wave1up.
    lineB = (ElementSegment) addElement(new ControlSegment2D(),"lineB")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_lineB_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_lineB_sizeY()%")
      .setProperty("lineColor","BLACK")
      .getObject();
    // lineC runs from (3, -1000) up to y 0, the axis of wave2up and wave1up2.
    lineC = (ElementSegment) addElement(new ControlSegment2D(),"lineC")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","3")
      .setProperty("y","-1000")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1000")
      .setProperty("lineColor","BLACK")
      .getObject();
    // Each wave curve samples 100 values of u between min and max and plots (functionx(u), u), so
    // u is height and the sine swings sideways with amplitude 1 about the axis. Here the phase t +
    // 2πu/λ1 holds a crest where u = λ1(π/2 - t)/2π, which falls as t grows, so the wave travels
    // downward; its lower end comes from a model method.
    wave1down = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"wave1down")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("points","100")
      .setProperty("min","%_model._method_for_wave1down_min()%")
      .setProperty("max","0")
      .setProperty("variable","u")
      .setProperty("functionx","-3.0+Math.sin(t+2.0*Math.PI*u/lambda1)")
      .setProperty("functiony","u")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","waveColor")
      .setProperty("lineWidth","2")
      .getObject();
    // wave2down starts at u = -1000, the film's bottom edge, ends at a model-computed top, uses
    // λ2, and adds phase2 to its phase.
    wave2down = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"wave2down")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("points","100")
      .setProperty("min","-1000")
      .setProperty("max","%_model._method_for_wave2down_max()%")
      .setProperty("variable","u")
      .setProperty("functionx","-3.0+Math.sin(phase2+t+2.0*Math.PI*u/lambda2)")
      .setProperty("functiony","u")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","waveColor")
      .setProperty("lineWidth","2")
      .getObject();
    // wave3down runs through the substrate, u from -1500 to -1000, with λ3 and the extra phase3.
    wave3down = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"wave3down")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("points","100")
      .setProperty("min","-1500")
      .setProperty("max","-1000")
      .setProperty("variable","u")
      .setProperty("functionx","-3.0+Math.sin(phase3+t+2.0*Math.PI*u/lambda3)")
      .setProperty("functiony","u")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","waveColor")
      .setProperty("lineWidth","2")
      .getObject();
    // The up-going curves subtract the spatial term, so as t grows their crests move to higher u.
    // Here the spatial term 2π(u + 1000 - thickness)/λ1 is zero at the film top u = thickness -
    // 1000; with thickness 300 that is u = -700, where the phase is just invert1phase + phase2up +
    // t. No x offset is added, so it swings about lineB.
    wave1up = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"wave1up")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("points","100")
      .setProperty("min","%_model._method_for_wave1up_min()%")
      .setProperty("max","0")
      .setProperty("variable","u")
      .setProperty("functionx","Math.sin(invert1phase+phase2up+t-2.0*Math.PI*(u+1000-thickness)/lambda1)")
      .setProperty("functiony","u")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","waveColor")
      .setProperty("lineWidth","2")
      .getObject();
    // wave2up measures its spatial term from u = -1000, the film's bottom edge, and uses λ2 with
    // invert2phase and phase3up; its upper end comes from a model method.
    wave2up = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"wave2up")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("points","100")
      .setProperty("min","-1000")
      .setProperty("max","%_model._method_for_wave2up_max()%")
      .setProperty("variable","u")
      .setProperty("functionx","3.0+Math.sin(invert2phase+phase3up+t-2.0*Math.PI*(u+1000)/lambda2)")
      .setProperty("functiony","u")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","waveColor")
      .setProperty("lineWidth","2")
      .getObject();
    // wave1up2 starts its spatial term at the film top like wave1up but is drawn about x 3 beside
    // wave2up, shares invert2phase with it, and adds its own phase3bup.
    wave1up2 = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"wave1up2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("points","100")
      .setProperty("min","%_model._method_for_wave1up2_min()%")
      .setProperty("max","0")
      .setProperty("variable","u")
      .setProperty("functionx","3.0+Math.sin(invert2phase+phase3bup+t-2.0*Math.PI*(u+1000-thickness)/lambda1)")
      .setProperty("functiony","u")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","waveColor")
      .setProperty("lineWidth","2")
      .getObject();
    // background is anchored by its lower-left corner (SOUTH_WEST) at (-10, -1500), so the black
    // strip covers x -10 to -5 over the full height, just left of the film's x -5 edge.
    background = (ElementShape) addElement(new ControlShape2D(),"background")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-10")
      .setProperty("y","-1500")
      .setProperty("sizeX","5")
      .setProperty("sizeY","1500")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","black")
      .getObject();
    // The bars form a grid with columns at x -9, -8, -7 and -6 for red, green, blue and net, and
    // rows at y -300, -750 and -1200 for incident, reflected and transmitted. Each red, green or
    // blue bar's visible property is bound to that colour's flag, so a false flag hides its whole
    // column.
    redIncident = (ElementShape) addElement(new ControlShape2D(),"redIncident")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-9")
      .setProperty("y","-300")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","redFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","RED")
      .getObject();
    // The reflected and transmitted bars take their fill from model colour variables, while the
    // incident bars use fixed colours.
    redReflect = (ElementShape) addElement(new ControlShape2D(),"redReflect")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-9")
      .setProperty("y","-750")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","redFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","redReflectColor")
      .getObject();
    redTransmit = (ElementShape) addElement(new ControlShape2D(),"redTransmit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-9")
      .setProperty("y","-1200")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","redFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","redTransmitColor")
      .getObject();
    greenIncident = (ElementShape) addElement(new ControlShape2D(),"greenIncident")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-8")
      .setProperty("y","-300")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","greenFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","GREEN")
      .getObject();
    greenReflect = (ElementShape) addElement(new ControlShape2D(),"greenReflect")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-8")
      .setProperty("y","-750")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","greenFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","greenReflectColor")
      .getObject();
    greenTransmit = (ElementShape) addElement(new ControlShape2D(),"greenTransmit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-8")
      .setProperty("y","-1200")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","greenFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","greenTransmitColor")
      .getObject();
    blueIncident = (ElementShape) addElement(new ControlShape2D(),"blueIncident")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7")
      .setProperty("y","-300")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","blueFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","BLUE")
      .getObject();
    blueReflect = (ElementShape) addElement(new ControlShape2D(),"blueReflect")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7")
      .setProperty("y","-750")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","blueFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","blueReflectColor")
      .getObject();
    blueTransmit = (ElementShape) addElement(new ControlShape2D(),"blueTransmit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7")
      .setProperty("y","-1200")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("visible","blueFlag")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","blueTransmitColor")
      .getObject();
    // The net bars have no visible property, so unlike the coloured columns they stay shown
    // whatever the flags hold; their fills come from netColor, netReflectColor and
    // netTransmitColor.
    netIncident = (ElementShape) addElement(new ControlShape2D(),"netIncident")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-6")
      .setProperty("y","-300")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","netColor")
      .getObject();
    netReflect = (ElementShape) addElement(new ControlShape2D(),"netReflect")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-6")
      .setProperty("y","-750")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","netReflectColor")
      .getObject();
    netTransmit = (ElementShape) addElement(new ControlShape2D(),"netTransmit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-6")
      .setProperty("y","-1200")
      .setProperty("sizeX","1")
      .setProperty("sizeY","100")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","netTransmitColor")
      .getObject();
    // Each row title sits 100 units above its bar row (y -200, -650 and -1100), with widths 3, 3.6
    // and 4.4 that grow with the text length.
    incidentLabel = (ElementText) addElement(new ControlText2D(),"incidentLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7.5")
      .setProperty("y","-200")
      .setProperty("sizeX","3")
      .setProperty("sizeY","60")
      .setProperty("text","Incident")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    ReflectLabel = (ElementText) addElement(new ControlText2D(),"ReflectLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7.5")
      .setProperty("y","-650")
      .setProperty("sizeX","3.6")
      .setProperty("sizeY","60")
      .setProperty("text","Reflected")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    TransmitLabel = (ElementText) addElement(new ControlText2D(),"TransmitLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7.5")
      .setProperty("y","-1100")
      .setProperty("sizeX","4.4")
      .setProperty("sizeY","60")
      .setProperty("text","Transmitted")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    // The "R G B net" captions sit 100 units below each bar row, at y -400, -850 and -1300; the
    // third is added in createControl50.
    RGBLabel = (ElementText) addElement(new ControlText2D(),"RGBLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7.3")
      .setProperty("y","-400")
      .setProperty("sizeX","3.8")
      .setProperty("sizeY","60")
      .setProperty("text","R   G   B  net")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    RGBLabel2 = (ElementText) addElement(new ControlText2D(),"RGBLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7.3")
      .setProperty("y","-850")
      .setProperty("sizeX","3.8")
      .setProperty("sizeY","60")
      .setProperty("text","R   G   B  net")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    // The remaining elements are added in createControl50, which needs drawingPanel to exist
    // already for RGBLabel3.
    createControl50();
  }

  /**
   * Creates the more controls.
   */
  private void createControl50() {
    // RGBLabel3 completes the caption set under the transmitted row.
    RGBLabel3 = (ElementText) addElement(new ControlText2D(),"RGBLabel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-7.3")
      .setProperty("y","-1300")
      .setProperty("sizeX","3.8")
      .setProperty("sizeY","60")
      .setProperty("text","R   G   B  net")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    // helpBox is a separate frame outside MainWindow, shown or hidden through the helpFlag
    // variable, and closing it calls a model method; its one-column grid stacks the help lines in
    // the order they are added below.
    helpBox = (Component) addElement(new ControlFrame(),"helpBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Help")
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("visible","helpFlag")
      .setProperty("onClosing","_model._method_for_helpBox_onClosing()")
      .setProperty("location","6,32")
      .setProperty("size","852,308")
      .getObject();
    // Each help line is a read-only text field bound through %lineN% to the model string of the
    // same name, so the help text is set in the model and only displayed here.
    line1 = (JTextField) addElement(new ControlTextField(),"line1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line1%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line2%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line3 = (JTextField) addElement(new ControlTextField(),"line3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line3%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line4 = (JTextField) addElement(new ControlTextField(),"line4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line4%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line5 = (JTextField) addElement(new ControlTextField(),"line5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line5%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // line6 and line7 use a 14 point font where the other help lines use 16.
    line6 = (JTextField) addElement(new ControlTextField(),"line6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line6%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,14")
      .getObject();
    line7 = (JTextField) addElement(new ControlTextField(),"line7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line7%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,14")
      .getObject();
    line8 = (JTextField) addElement(new ControlTextField(),"line8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line8%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line9 = (JTextField) addElement(new ControlTextField(),"line9")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line9%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line10 = (JTextField) addElement(new ControlTextField(),"line10")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line10%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line12 = (JTextField) addElement(new ControlTextField(),"line12")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("variable","%line12%")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
  }

  /**
   * Resets the view elements to the default values
   */
  public void reset() {
    // reset re-applies fixed properties of each element with the literal values used in
    // createControl. Properties bound to variables or model methods are left out, such as film's
    // sizeY, lineB's y and sizeY, the curves' min, max and lineColor, the bars' visible flags and
    // colour variables, and the instructions text, so those keep following the model.
    getElement("MainWindow").setProperty("title","Thin-film interference").setProperty("visible","true");
    // RightPanel has no fixed property restored here, so it is only looked up.
    getElement("RightPanel");
    getElement("ButtonsPanel").setProperty("size","180,554");
    getElement("panelLight").setProperty("size","180,100").setProperty("borderType","ROUNDED_TITLED").setProperty("borderColor","MAGENTA").setProperty("borderTitle","Light source").setProperty("font","Tahoma,BOLD,11");
    getElement("redLight").setProperty("selected","true").setProperty("text","Red (660 nm)");
    getElement("greenLight").setProperty("selected","false").setProperty("text","Green (540 nm)");
    getElement("blueLight").setProperty("selected","false").setProperty("text","Blue (440 nm)");
    getElement("panelLight2").setProperty("size","180,100").setProperty("borderType","ROUNDED_TITLED").setProperty("borderColor","BLUE").setProperty("borderTitle","Show interference for ...").setProperty("font","Tahoma,BOLD,11");
    // redWaves gets variable false as well as selected true, as when it was created.
    getElement("redWaves").setProperty("variable","false").setProperty("selected","true").setProperty("text","Red");
    getElement("greenWaves").setProperty("selected","false").setProperty("text","Green");
    getElement("blueWaves").setProperty("selected","false").setProperty("text","Blue");
    getElement("thickness").setProperty("minimum","0").setProperty("maximum","700").setProperty("format","film thickness (nm) = 0");
    getElement("medium1").setProperty("minimum","1.0").setProperty("maximum","2.0").setProperty("format","n1 = 0.##");
    getElement("medium2").setProperty("minimum","1.0").setProperty("maximum","2.0").setProperty("format","n2 = 0.##");
    getElement("medium3").setProperty("minimum","1.0").setProperty("maximum","2.0").setProperty("format","n3 = 0.##");
    getElement("playpause").setProperty("size","180,54").setProperty("textOn","Play").setProperty("foreground","BLUE").setProperty("background","ORANGE").setProperty("textOff","Pause").setProperty("foregroundOff","BLUE").setProperty("backgroundOff","ORANGE");
    getElement("reset").setProperty("text","Reset Simulation").setProperty("size","180,54").setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16");
    getElement("instructions").setProperty("size","180,54").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16");
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-10").setProperty("maximumX","5.0").setProperty("minimumY","-1500").setProperty("maximumY","0");
    getElement("film").setProperty("x","0").setProperty("y","-1000").setProperty("sizeX","10").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").setProperty("fillColor","255,192,192");
    getElement("substrate").setProperty("x","0").setProperty("y","-1500").setProperty("sizeX","10").setProperty("sizeY","500").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").setProperty("fillColor","200,200,255");
    getElement("lineA").setProperty("x","-3").setProperty("y","-1500").setProperty("sizeX","0").setProperty("sizeY","1500").setProperty("lineColor","BLACK");
    // lineB gets back only x, sizeX and colour; its y and sizeY keep coming from the model
    // methods.
    getElement("lineB").setProperty("x","0").setProperty("sizeX","0").setProperty("lineColor","BLACK");
    getElement("lineC").setProperty("x","3").setProperty("y","-1000").setProperty("sizeX","0").setProperty("sizeY","1000").setProperty("lineColor","BLACK");
    // The wave expressions are set again in full, so any expression changed at run time returns to
    // the one given in createControl.
    getElement("wave1down").setProperty("points","100").setProperty("max","0").setProperty("variable","u").setProperty("functionx","-3.0+Math.sin(t+2.0*Math.PI*u/lambda1)").setProperty("functiony","u").setProperty("javaSyntax","true").setProperty("lineWidth","2");
    getElement("wave2down").setProperty("points","100").setProperty("min","-1000").setProperty("variable","u").setProperty("functionx","-3.0+Math.sin(phase2+t+2.0*Math.PI*u/lambda2)").setProperty("functiony","u").setProperty("javaSyntax","true").setProperty("lineWidth","2");
    getElement("wave3down").setProperty("points","100").setProperty("min","-1500").setProperty("max","-1000").setProperty("variable","u").setProperty("functionx","-3.0+Math.sin(phase3+t+2.0*Math.PI*u/lambda3)").setProperty("functiony","u").setProperty("javaSyntax","true").setProperty("lineWidth","2");
    getElement("wave1up").setProperty("points","100").setProperty("max","0").setProperty("variable","u").setProperty("functionx","Math.sin(invert1phase+phase2up+t-2.0*Math.PI*(u+1000-thickness)/lambda1)").setProperty("functiony","u").setProperty("javaSyntax","true").setProperty("lineWidth","2");
    getElement("wave2up").setProperty("points","100").setProperty("min","-1000").setProperty("variable","u").setProperty("functionx","3.0+Math.sin(invert2phase+phase3up+t-2.0*Math.PI*(u+1000)/lambda2)").setProperty("functiony","u").setProperty("javaSyntax","true").setProperty("lineWidth","2");
    getElement("wave1up2").setProperty("points","100").setProperty("max","0").setProperty("variable","u").setProperty("functionx","3.0+Math.sin(invert2phase+phase3bup+t-2.0*Math.PI*(u+1000-thickness)/lambda1)").setProperty("functiony","u").setProperty("javaSyntax","true").setProperty("lineWidth","2");
    getElement("background").setProperty("x","-10").setProperty("y","-1500").setProperty("sizeX","5").setProperty("sizeY","1500").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH_WEST").setProperty("fillColor","black");
    getElement("redIncident").setProperty("x","-9").setProperty("y","-300").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE").setProperty("fillColor","RED");
    getElement("redReflect").setProperty("x","-9").setProperty("y","-750").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("redTransmit").setProperty("x","-9").setProperty("y","-1200").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("greenIncident").setProperty("x","-8").setProperty("y","-300").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE").setProperty("fillColor","GREEN");
    getElement("greenReflect").setProperty("x","-8").setProperty("y","-750").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("greenTransmit").setProperty("x","-8").setProperty("y","-1200").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("blueIncident").setProperty("x","-7").setProperty("y","-300").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE").setProperty("fillColor","BLUE");
    getElement("blueReflect").setProperty("x","-7").setProperty("y","-750").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("blueTransmit").setProperty("x","-7").setProperty("y","-1200").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    // netIncident gets no fillColor here, so it keeps netColor from the model, unlike the incident
    // bars above that are reset to fixed colours.
    getElement("netIncident").setProperty("x","-6").setProperty("y","-300").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("netReflect").setProperty("x","-6").setProperty("y","-750").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("netTransmit").setProperty("x","-6").setProperty("y","-1200").setProperty("sizeX","1").setProperty("sizeY","100").setProperty("style","RECTANGLE");
    getElement("incidentLabel").setProperty("x","-7.5").setProperty("y","-200").setProperty("sizeX","3").setProperty("sizeY","60").setProperty("text","Incident").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
    getElement("ReflectLabel").setProperty("x","-7.5").setProperty("y","-650").setProperty("sizeX","3.6").setProperty("sizeY","60").setProperty("text","Reflected").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
    getElement("TransmitLabel").setProperty("x","-7.5").setProperty("y","-1100").setProperty("sizeX","4.4").setProperty("sizeY","60").setProperty("text","Transmitted").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
    getElement("RGBLabel").setProperty("x","-7.3").setProperty("y","-400").setProperty("sizeX","3.8").setProperty("sizeY","60").setProperty("text","R   G   B  net").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
    getElement("RGBLabel2").setProperty("x","-7.3").setProperty("y","-850").setProperty("sizeX","3.8").setProperty("sizeY","60").setProperty("text","R   G   B  net").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
    getElement("RGBLabel3").setProperty("x","-7.3").setProperty("y","-1300").setProperty("sizeX","3.8").setProperty("sizeY","60").setProperty("text","R   G   B  net").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
    // helpBox gets only its title back; its visibility stays bound to helpFlag, and its location
    // and size are not restored.
    getElement("helpBox").setProperty("title","Help");
    getElement("line1").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line2").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line3").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line4").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line5").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line6").setProperty("editable","false").setProperty("font","Dialog,BOLD,14");
    getElement("line7").setProperty("editable","false").setProperty("font","Dialog,BOLD,14");
    getElement("line8").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line9").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line10").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line12").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    // Allows all the variables to accept changes
    __nColors_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __n1_canBeChanged__ = true;
    __lambda1_canBeChanged__ = true;
    __n2_canBeChanged__ = true;
    __lambda2_canBeChanged__ = true;
    __n3_canBeChanged__ = true;
    __lambda3_canBeChanged__ = true;
    __wavelength1_canBeChanged__ = true;
    __wavelength2_canBeChanged__ = true;
    __wavelength3_canBeChanged__ = true;
    __colorChoice_canBeChanged__ = true;
    __phase2_canBeChanged__ = true;
    __phase3_canBeChanged__ = true;
    __phase2up_canBeChanged__ = true;
    __phase3up_canBeChanged__ = true;
    __phase3bup_canBeChanged__ = true;
    __invert1phase_canBeChanged__ = true;
    __invert2phase_canBeChanged__ = true;
    __thickness_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __redFlag_canBeChanged__ = true;
    __greenFlag_canBeChanged__ = true;
    __blueFlag_canBeChanged__ = true;
    __redReflectA_canBeChanged__ = true;
    __redTransmitA_canBeChanged__ = true;
    __greenReflectA_canBeChanged__ = true;
    __greenTransmitA_canBeChanged__ = true;
    __blueReflectA_canBeChanged__ = true;
    __blueTransmitA_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __redColor_canBeChanged__ = true;
    __greenColor_canBeChanged__ = true;
    __blueColor_canBeChanged__ = true;
    __waveColor_canBeChanged__ = true;
    __redReflectColor_canBeChanged__ = true;
    __redTransmitColor_canBeChanged__ = true;
    __greenReflectColor_canBeChanged__ = true;
    __greenTransmitColor_canBeChanged__ = true;
    __blueReflectColor_canBeChanged__ = true;
    __blueTransmitColor_canBeChanged__ = true;
    __netColor_canBeChanged__ = true;
    __netReflectColor_canBeChanged__ = true;
    __netTransmitColor_canBeChanged__ = true;
    __redness_canBeChanged__ = true;
    __greenness_canBeChanged__ = true;
    __blueness_canBeChanged__ = true;
    __line1_canBeChanged__ = true;
    __line2_canBeChanged__ = true;
    __line3_canBeChanged__ = true;
    __line4_canBeChanged__ = true;
    __line5_canBeChanged__ = true;
    __line6_canBeChanged__ = true;
    __line7_canBeChanged__ = true;
    __line8_canBeChanged__ = true;
    __line9_canBeChanged__ = true;
    __line10_canBeChanged__ = true;
    __line12_canBeChanged__ = true;
    // super.reset() runs last, after every flag is true again, so any propagation that follows it
    // can write every variable into the view.
    super.reset();
  }

}
