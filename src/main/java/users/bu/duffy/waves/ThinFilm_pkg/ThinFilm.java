package users.bu.duffy.waves.ThinFilm_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ThinFilm extends Model {

	// Variables
	public ThinFilmSimulation _simulation = null;
	public ThinFilmView _view = null;
	public ThinFilm _model = this;

/*----------------------------------------------------------------------------
HTML Pages management code (DO NOT EDIT)
----------------------------------------------------------------------------*/

	// Translation
	static {
		__translatorUtil = new TranslatorUtil();
	}

	// Html pages information
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

	public static void _addHtmlPageInfo(String pageName,String className,String fileName,String fileLocation) {
		Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
		if(pages == null) {
			pages = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName,pages);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(className);
		if(localeItem!=null) pages.add(new HtmlPageInfo(localeItem,fileName,fileLocation));
	}
	
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem item) {
		Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
		if(pages==null) return null;
		HtmlPageInfo defaultItem = null;
		for(HtmlPageInfo page:pages) {
			if(page.getLocaleItem().isDefaultItem()) defaultItem = page;
			if(page.getLocaleItem().equals(item)) return page;
		}
		return defaultItem;
	}
	
	public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem item) {
		return _getHtmlPageClassInfo(pageName,item);
	}

/*----------------------------------------------------------------------------
End of Header code
----------------------------------------------------------------------------*/
	public static String _getEjsModel() {
		return "/users/bu/duffy/waves/ThinFilm.xml"; 
	}

	public static String _getModelDirectory() {
		return "users/bu/duffy/waves/"; 
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(715,595);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>(); 
	}

	public static boolean _common_initialization(String[] _arguments) {
		String lookAndFeelClassName = null;
		boolean _useDecorations = true;
		// Process special simulation arguments
		if(_arguments!=null) {
			for(int i=0;i<_arguments.length;i++) {
				if(_arguments[i].equals("-_lookAndFeel")) lookAndFeelClassName = _arguments[++i];
				else if(_arguments[i].equals("-_decorateWindows")) _useDecorations = true;
				else if(_arguments[i].equals("-_doNotDecorateWindows")) _useDecorations = false;
			}
		}
		// Set the Look and Feel if requested
		if(lookAndFeelClassName!=null) {
			OSPRuntime.setLookAndFeel(_useDecorations, lookAndFeelClassName);
		}
		ResourceLoader.addSearchPath("users/bu/duffy/waves/"); 

		boolean result = true;
		{ // Locate the library
			boolean setCorrectly = false;
			try { // First try to identify a preference
				String s = System.getProperty("org.osp.launcher"); 
				if("true".equals(s)) OSPRuntime.setLauncherMode(true); 
			} catch (Exception exc) { /* ignore all security exceptions */ }
			try { // Next try to check if it is set as a system property
				String s = System.getProperty("osp_ejs"); 
				if(s!=null) { 
					setCorrectly = true;
					Simulation.setPathToLibrary("/Users/someone/Documents/EJS_Workspace/bin/config/");
				}
			} catch (Exception exc1) { setCorrectly = false; /* ignore all security exceptions */ }
			if(!setCorrectly) Simulation.setPathToLibrary("/Users/someone/Documents/EJS_Workspace/bin/config/");
		}
		// Try to set the default screen if specified as property
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { /* ignore */ }

		_addHtmlPageInfo("Thin-film interference",
						"_default_",
						"Thin-film interference",
						"./ThinFilm_Intro_1.html"
		);
		_addHtmlPageInfo("Activities",
						"_default_",
						"Activities",
						"./ThinFilm_Intro_2.html"
		);
		return result;
	}

	public static void main(String[] _arguments) {
		if(!_common_initialization(_arguments)) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new ThinFilm(_arguments);
	}

	public static JComponent getModelPane(String[] _arguments, JFrame frame) {
		if(!_common_initialization(_arguments)) return null;
		ThinFilm _model = new ThinFilm("MainWindow",frame,null,null,_arguments,true);
		return (JComponent)_model._getView().getComponent("MainWindow");
	}



	public ThinFilm() { this(null,null,null,null,null,false); }
	public ThinFilm(String[] _arguments) { this(null,null,null,null,_arguments,true); }
	public ThinFilm(String _applicationName, Frame _appFrame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _isStandAlone) {
		// Do Not create windows immediately ... wait!
		ControlWindow.setKeepHidden(true);
		__theArguments = _arguments;
		__theApplet = _applet;

		// Make sure the decimal separator is a dot and not a comma
		NumberFormat nf = NumberFormat.getInstance();
		if(nf instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat) nf;
			java.text.DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			df.setDecimalFormatSymbols(symbols);
		}
		_simulation = new ThinFilmSimulation(this,_applicationName,_appFrame,_codeBase,_isStandAlone);
		_simulation.processArguments(_arguments);
		ControlWindow.setKeepHidden(false); 
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		nColors = 3;
		i = 0;
		lambda = new double[nColors];
		n1 = 1.0;
		lambda1 = 660.0;
		n2 = 1.6;
		lambda2 = lambda1/n2;
		n3 = 1.33;
		lambda3 = lambda1/n3;
		wavelength1 = new double[nColors];
		wavelength2 = new double[nColors];
		wavelength3 = new double[nColors];
		colorChoice = 0;
		phase2 = 0.0;
		phase3 = 0.0;
		phase2up = 0.0;
		phase3up = 0.0;
		phase3bup = 0.0;
		invert1phase = 0.0;
		invert2phase = 0.0;
		thickness = 400.0;
		helpFlag = false;
		helpLabel = "Show Help";
		redFlag = true;
		greenFlag = false;
		blueFlag = false;
		redReflectA = 0.0;
		redTransmitA = 0.0;
		greenReflectA = 0.0;
		greenTransmitA = 0.0;
		blueReflectA = 0.0;
		blueTransmitA = 0.0;
		t = 0.0;
		dt = 0.01;
		line1 = "The screen shows a sandwich of three media. Waves of light are incident on the top layer (medium 1).";
		line2 = "Medium 2, in the middle, is a thin film - you can vary its thickness with the film thickness slider.";
		line3 = "Some of the light is transmitted into medium 3, at the bottom. Some reflects back into medium 1.";
		line4 = "The waves that reflect from the top and bottom of the film interfere with one another.";
		line5 = "Under the right conditions, the waves interfere completely constructively, or completely destructively.";
		line6 = "Note that waves reflecting from a medium with a higher index of refraction than the one they're in are inverted.";
		line7 = "On the left of the screen, the colored boxes show the incident light, the reflected light, and the transmitted light.";
		line8 = "Turn the red, green, and blue light sources on and off using the check boxes at top right.";
		line9 = "With the radio buttons underneath, select the color of light to show the interference for.";
		line10 = "You can also adjust the indices of refraction for the three layers, using the sliders on the right.";
		line12 = "You can completely reset the simulation, if necessary, with the Reset Simulation button.";
	}

	public void _initializeSolvers() { }

	public void _initializeModel() {
		__shouldBreak = false;
		if(_isEnabled_initialization1) _initialization1();
		if(__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() { }

	public void _resetSolvers() { }

	public void _stepModel() {
		__shouldBreak = false;
		if(_isEnabled_evolution1) _evolution1();
		if(__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) _constraints1();
		if(__shouldBreak) return;
	}

	public void _freeMemory() {
		getSimulation().setEnded();
		lambda = null;
		wavelength1 = null;
		wavelength2 = null;
		wavelength3 = null;
		System.gc();
	}

		public int nColors = 3;
		public int i = 0;
		public double lambda[];
		public double n1 = 1.0;
		public double lambda1 = 660.0;
		public double n2 = 1.6;
		public double lambda2 = lambda1/n2;
		public double n3 = 1.33;
		public double lambda3 = lambda1/n3;
		public double wavelength1[];
		public double wavelength2[];
		public double wavelength3[];
		public int colorChoice = 0;
		public double phase2 = 0.0;
		public double phase3 = 0.0;
		public double phase2up = 0.0;
		public double phase3up = 0.0;
		public double phase3bup = 0.0;
		public double invert1phase = 0.0;
		public double invert2phase = 0.0;
		public double thickness = 400.0;
		public boolean helpFlag = false;
		public String helpLabel = "Show Help";
		public boolean redFlag = true;
		public boolean greenFlag = false;
		public boolean blueFlag = false;
		public double redReflectA = 0.0;
		public double redTransmitA = 0.0;
		public double greenReflectA = 0.0;
		public double greenTransmitA = 0.0;
		public double blueReflectA = 0.0;
		public double blueTransmitA = 0.0;
		public double t = 0.0;
		public double dt = 0.01;
		public java.lang.Object redColor = null;
		public java.lang.Object greenColor = null;
		public java.lang.Object blueColor = null;
		public java.lang.Object waveColor = null;
		public java.lang.Object redReflectColor = null;
		public java.lang.Object redTransmitColor = null;
		public java.lang.Object greenReflectColor = null;
		public java.lang.Object greenTransmitColor = null;
		public java.lang.Object blueReflectColor = null;
		public java.lang.Object blueTransmitColor = null;
		public java.lang.Object netColor = null;
		public java.lang.Object netReflectColor = null;
		public java.lang.Object netTransmitColor = null;
		public int redness;
		public int greenness;
		public int blueness;
		public String line1 = "The screen shows a sandwich of three media. Waves of light are incident on the top layer (medium 1).";
		public String line2 = "Medium 2, in the middle, is a thin film - you can vary its thickness with the film thickness slider.";
		public String line3 = "Some of the light is transmitted into medium 3, at the bottom. Some reflects back into medium 1.";
		public String line4 = "The waves that reflect from the top and bottom of the film interfere with one another.";
		public String line5 = "Under the right conditions, the waves interfere completely constructively, or completely destructively.";
		public String line6 = "Note that waves reflecting from a medium with a higher index of refraction than the one they're in are inverted.";
		public String line7 = "On the left of the screen, the colored boxes show the incident light, the reflected light, and the transmitted light.";
		public String line8 = "Turn the red, green, and blue light sources on and off using the check boxes at top right.";
		public String line9 = "With the radio buttons underneath, select the color of light to show the interference for.";
		public String line10 = "You can also adjust the indices of refraction for the three layers, using the sliders on the right.";
		public String line12 = "You can completely reset the simulation, if necessary, with the Reset Simulation button.";
		private boolean _isEnabled_initialization1 = true;
		private boolean _isEnabled_evolution1 = true;
		private boolean _isEnabled_constraints1 = true;

	public void _setPageEnabled(String _pageName, boolean _enable) {
		boolean _pageIsFound = false;
		if("Init Page".equals(_pageName)) { _pageIsFound = true; _isEnabled_initialization1 = _enable; }
		if("Evol Page".equals(_pageName)) { _pageIsFound = true; _isEnabled_evolution1 = _enable; }
		if("FixRel Page".equals(_pageName)) { _pageIsFound = true; _isEnabled_constraints1 = _enable; }
		if(!_pageIsFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	public void _initialization1() {
		lambda[0] = 660.0;
		lambda[1] = 540.0;
		lambda[2] = 440.0;
		for (i = 0; i < nColors; i++) {
			wavelength1[i] = lambda[i]/n1;
			wavelength2[i] = lambda[i]/n2;
			wavelength3[i] = lambda[i]/n3;
		}
		colorChoice = 0;
		lambda1 = wavelength1[colorChoice];
		lambda2 = wavelength2[colorChoice];
		lambda3 = wavelength3[colorChoice];
		redColor = new Color(255, 0, 0);
		greenColor = new Color(0, 255, 0);
		blueColor = new Color(0, 0, 255);
		waveColor = redColor;
	}

	public void _evolution1() {
		t = t+dt;
	}

	public void _constraints1() {
		if (n2>n1) {
			invert1phase = Math.PI;
		} else {
			invert1phase = 0.0;
		}
		if (n3>n2) {
			invert2phase = Math.PI;
		} else {
			invert2phase = 0.0;
		}
		phase2 = 2*Math.PI*((1/wavelength1[0])-(1/wavelength2[0]))*(-1000+thickness);
		phase3 = 2*Math.PI*((1/wavelength1[0])-(1/wavelength3[0]))*(-1000+thickness)+2*Math.PI*((1/wavelength2[0])-(1/wavelength3[0]))*(-1*thickness);
		phase2up = invert1phase+2*Math.PI*(1/wavelength1[0])*(-1000+thickness);
		phase3up = phase2+2*Math.PI*(1/wavelength2[0])*(-1000);
		phase3bup = invert2phase+phase3up+2*Math.PI*(1/wavelength2[0])*(-thickness);
		redReflectA = 0.0;
		for (i = 0; i < 360; i++) {
			redReflectA = Math.max(redReflectA, 0.5*Math.abs(Math.sin((phase2up+(i*Math.PI/180)))+Math.sin((phase3bup+(i*Math.PI/180)))));
		}
		redness = (int) (255*redReflectA);
		redReflectColor = new Color(redness, 0, 0);
		redTransmitA = Math.sqrt(1-redReflectA*redReflectA);
		redness = (int) (255*redTransmitA);
		redTransmitColor = new Color(redness, 0, 0);
		phase2 = 2*Math.PI*((1/wavelength1[1])-(1/wavelength2[1]))*(-1000+thickness);
		phase3 = 2*Math.PI*((1/wavelength1[1])-(1/wavelength3[1]))*(-1000+thickness)+2*Math.PI*((1/wavelength2[1])-(1/wavelength3[1]))*(-1*thickness);
		phase2up = invert1phase+2*Math.PI*(1/wavelength1[1])*(-1000+thickness);
		phase3up = phase2+2*Math.PI*(1/wavelength2[1])*(-1000);
		phase3bup = invert2phase+phase3up+2*Math.PI*(1/wavelength2[1])*(-thickness);
		greenReflectA = 0.0;
		for (i = 0; i < 360; i++) {
			greenReflectA = Math.max(greenReflectA, 0.5*Math.abs(Math.sin((phase2up+(i*Math.PI/180)))+Math.sin((phase3bup+(i*Math.PI/180)))));
		}
		greenness = (int) (255*greenReflectA);
		greenReflectColor = new Color(0, greenness, 0);
		greenTransmitA = Math.sqrt(1-greenReflectA*greenReflectA);
		greenness = (int) (255*greenTransmitA);
		greenTransmitColor = new Color(0, greenness, 0);
		phase2 = 2*Math.PI*((1/wavelength1[2])-(1/wavelength2[2]))*(-1000+thickness);
		phase3 = 2*Math.PI*((1/wavelength1[2])-(1/wavelength3[2]))*(-1000+thickness)+2*Math.PI*((1/wavelength2[2])-(1/wavelength3[2]))*(-1*thickness);
		phase2up = invert1phase+2*Math.PI*(1/wavelength1[2])*(-1000+thickness);
		phase3up = phase2+2*Math.PI*(1/wavelength2[2])*(-1000);
		phase3bup = invert2phase+phase3up+2*Math.PI*(1/wavelength2[2])*(-thickness);
		blueReflectA = 0.0;
		for (i = 0; i < 360; i++) {
			blueReflectA = Math.max(blueReflectA, 0.5*Math.abs(Math.sin((phase2up+(i*Math.PI/180)))+Math.sin((phase3bup+(i*Math.PI/180)))));
		}
		blueness = (int) (255*blueReflectA);
		blueReflectColor = new Color(0, 0, blueness);
		blueTransmitA = Math.sqrt(1-blueReflectA*blueReflectA);
		blueness = (int) (255*blueTransmitA);
		blueTransmitColor = new Color(0, 0, blueness);
		if (!redFlag) {
			redness = 0;
		}
		if (!greenFlag) {
			greenness = 0;
		}
		if (!blueFlag) {
			blueness = 0;
		}
		netTransmitColor = new Color(redness, greenness, blueness);
		if (redFlag) {
			redness = (int) (255*redReflectA);
		}
		if (greenFlag) {
			greenness = (int) (255*greenReflectA);
		}
		if (blueFlag) {
			blueness = (int) (255*blueReflectA);
		}
		netReflectColor = new Color(redness, greenness, blueness);
		if (redFlag) {
			redness = 255;
		}
		if (greenFlag) {
			greenness = 255;
		}
		if (blueFlag) {
			blueness = 255;
		}
		netColor = new Color(redness, greenness, blueness);
		phase2 = 2*Math.PI*((1/wavelength1[colorChoice])-(1/wavelength2[colorChoice]))*(-1000+thickness);
		phase3 = 2*Math.PI*((1/wavelength1[colorChoice])-(1/wavelength3[colorChoice]))*(-1000+thickness)+2*Math.PI*((1/wavelength2[colorChoice])-(1/wavelength3[colorChoice]))*(-1*thickness);
		phase2up = 2*Math.PI*(1/wavelength1[colorChoice])*(-1000+thickness);
		phase3up = phase2+2*Math.PI*(1/wavelength2[colorChoice])*(-1000);
		phase3bup = phase3up+2*Math.PI*(1/wavelength2[colorChoice])*(-thickness);
	}

	public void _method_for_redLight_actionon() {
		redFlag = true;
	}

	public void _method_for_redLight_actionoff() {
		redFlag = false;
	}

	public void _method_for_greenLight_actionon() {
		greenFlag = true;
	}

	public void _method_for_greenLight_actionoff() {
		greenFlag = false;
	}

	public void _method_for_blueLight_actionon() {
		blueFlag = true;
	}

	public void _method_for_blueLight_actionoff() {
		blueFlag = false;
	}

	public void _method_for_redWaves_actionon() {
		colorChoice = 0;
		lambda1 = wavelength1[colorChoice];
		lambda2 = wavelength2[colorChoice];
		lambda3 = wavelength3[colorChoice];
		waveColor = redColor;
	}

	public void _method_for_greenWaves_actionon() {
		colorChoice = 1;
		lambda1 = lambda[colorChoice]/n1;
		lambda2 = lambda[colorChoice]/n2;
		lambda3 = lambda[colorChoice]/n3;
		waveColor = greenColor;
	}

	public void _method_for_blueWaves_actionon() {
		colorChoice = 2;
		lambda1 = lambda[colorChoice]/n1;
		lambda2 = lambda[colorChoice]/n2;
		lambda3 = lambda[colorChoice]/n3;
		waveColor = blueColor;
	}

	public void _method_for_medium1_dragaction() {
		for (i = 0; i < nColors; i++) {
			wavelength1[i] = lambda[i]/n1;
		}
		lambda1 = wavelength1[colorChoice];
	}

	public void _method_for_medium1_action() {
		for (i = 0; i < nColors; i++) {
			wavelength1[i] = lambda[i]/n1;
		}
		lambda1 = wavelength1[colorChoice];
	}

	public void _method_for_medium2_dragaction() {
		for (i = 0; i < nColors; i++) {
			wavelength2[i] = lambda[i]/n2;
		}
		lambda2 = wavelength2[colorChoice];
	}

	public void _method_for_medium2_action() {
		for (i = 0; i < nColors; i++) {
			wavelength2[i] = lambda[i]/n2;
		}
		lambda2 = wavelength2[colorChoice];
	}

	public void _method_for_medium3_dragaction() {
		for (i = 0; i < nColors; i++) {
			wavelength3[i] = lambda[i]/n3;
		}
		lambda3 = wavelength3[colorChoice];
	}

	public void _method_for_medium3_action() {
		for (i = 0; i < nColors; i++) {
			wavelength3[i] = lambda[i]/n3;
		}
		lambda3 = wavelength3[colorChoice];
	}

	public void _method_for_playpause_actionOn() {
		_play();
	}

	public void _method_for_playpause_actionOff() {
		_pause();
	}

	public void _method_for_reset_action() {
		_reset();
	}

	public void _method_for_instructions_action() {
		if (helpFlag) {
			helpFlag = false;
			helpLabel = "Show Help";
		} else {
			helpFlag = true;
			helpLabel = "Hide Help";
		}
	}

	public double _method_for_lineB_y() {
		return -1000+thickness;
	}

	public double _method_for_lineB_sizeY() {
		return 1000-thickness;
	}

	public double _method_for_wave1down_min() {
		return -1000+thickness;
	}

	public double _method_for_wave2down_max() {
		return -1000+thickness;
	}

	public double _method_for_wave1up_min() {
		return -1000+thickness;
	}

	public double _method_for_wave2up_max() {
		return -1000+thickness;
	}

	public double _method_for_wave1up2_min() {
		return -1000+thickness;
	}

	public void _method_for_helpBox_onClosing() {
		helpFlag = false;
		helpLabel = "Show Help";
	}

} // End of class
