/*
 * Builds and configures the simulation behind the thin-film interference applet, tying the model,
 * its main view and the applet together. The constructor is the only place the view is created; it
 * links the model to this simulation and that view, then sets timing, autoplay, the help pages and
 * the locale. setViewLocale pushes the fixed English window titles, sizes, labels and number
 * formats into named view elements before the base class applies its own locale work. initMoodle
 * opens a Moodle connection only when the applet supplies every parameter it checks.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A class to define the simulation for the model ThinFilm
 */
class ThinFilmSimulation extends Simulation {
	/**
	 * Sole view instance, created in the constructor and used by setViewLocale to look up elements
	 * by name.
	 */
	private ThinFilmView mMainView;

	/**
	 * Constructor
	 */
	public ThinFilmSimulation (ThinFilm model, String viewTheme,Frame parentFrame,URL codeBase,boolean isStandAlone) {
		videoUtil = new VideoUtil();
		try {
			// If the osp_ejs property is unset, getProperty returns null and equals throws a
			// NullPointerException, which the catch turns into false.
			this.setUnderEjs(System.getProperty("osp_ejs").equals("true"));
		}
		catch (Exception ex) {
			this.setUnderEjs(false);
		}
		this.setCodebase(codeBase);
		this.setModel(model);
		// The model gets back-references to this simulation here and to the view at 103; the
		// applet's init later reads both from the model.
		model._simulation = this;
		mMainView = new ThinFilmView(this,viewTheme,parentFrame);
		model._view = mMainView;
		this.setView(mMainView);
		if (model._isApplet())
			model._getApplet().captureWindow(model,"MainWindow");
		setFPS(25);
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off; they differ only in whether reset runs before or after
		// autoplay is switched off.
		if (!isStandAlone) {
			reset();
			setAutoplay(false);
		}
		else {
			setAutoplay(false);
			reset();
		}
		// These titles match the pages the applet registers with _addHtmlPageInfo, so each
		// description page finds its HTML.
		addDescriptionPage("Thin-film interference",679,297,true);
		addDescriptionPage("Activities",679,297,true);
		recreateDescriptionPanel();
		// An applet locale parameter overrides the default; with no applet, or no such parameter,
		// the current locale item is applied again.
		if ((model._getApplet() != null) && (model._getApplet().getParameter("locale") != null))
			setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
		else
			setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * Returns a list of all the windows of the application
	 */
	public List<String> getWindowsList() {
		// Each name must match an element name used in setViewLocale, such as "MainWindow" and
		// "helpBox".
		List<String> windows = new ArrayList<String>();
		windows.add("MainWindow");
		windows.add("helpBox");
		return windows;
	}

	/**
	 * Returns the name of the "main" window (the one that is main in the EJS model)
	 */
	public String getMainWindow() {
		// Same name the applet passes to the model when it has a parent frame, and the one
		// captured by captureWindow.
		return "MainWindow";
	}


	/**
	 * Sets the localized items of the view to the values in the current locale
	 */
	protected void setViewLocale () {
		// Each call chains setProperty on the element returned by name, so a name that does not
		// match a view element would fail on that line.
		mMainView.getConfigurableElement("MainWindow").setProperty("title","Thin-film interference").setProperty("size","715,573");
		mMainView.getConfigurableElement("RightPanel");
		mMainView.getConfigurableElement("ButtonsPanel").setProperty("size","180,554");
		mMainView.getConfigurableElement("panelLight").setProperty("size","180,100").setProperty("borderTitle","Light source");
		mMainView.getConfigurableElement("redLight").setProperty("text","Red (660 nm)");
		mMainView.getConfigurableElement("greenLight").setProperty("text","Green (540 nm)");
		mMainView.getConfigurableElement("blueLight").setProperty("text","Blue (440 nm)");
		mMainView.getConfigurableElement("panelLight2").setProperty("size","180,100").setProperty("borderTitle","Show interference for ...");
		mMainView.getConfigurableElement("redWaves").setProperty("text","Red");
		mMainView.getConfigurableElement("greenWaves").setProperty("text","Green");
		mMainView.getConfigurableElement("blueWaves").setProperty("text","Blue");
		mMainView.getConfigurableElement("thickness").setProperty("format","film thickness (nm) = 0");
		mMainView.getConfigurableElement("medium1").setProperty("format","n1 = 0.##");
		mMainView.getConfigurableElement("medium2").setProperty("format","n2 = 0.##");
		mMainView.getConfigurableElement("medium3").setProperty("format","n3 = 0.##");
		mMainView.getConfigurableElement("playpause").setProperty("size","180,54").setProperty("textOn","Play").setProperty("textOff","Pause");
		mMainView.getConfigurableElement("reset").setProperty("text","Reset Simulation").setProperty("size","180,54");
		mMainView.getConfigurableElement("instructions").setProperty("size","180,54");
		mMainView.getConfigurableElement("drawingPanel");
		mMainView.getConfigurableElement("film");
		mMainView.getConfigurableElement("substrate");
		mMainView.getConfigurableElement("lineA");
		mMainView.getConfigurableElement("lineB");
		mMainView.getConfigurableElement("lineC");
		mMainView.getConfigurableElement("wave1down");
		mMainView.getConfigurableElement("wave2down");
		mMainView.getConfigurableElement("wave3down");
		mMainView.getConfigurableElement("wave1up");
		mMainView.getConfigurableElement("wave2up");
		mMainView.getConfigurableElement("wave1up2");
		mMainView.getConfigurableElement("background");
		mMainView.getConfigurableElement("redIncident");
		mMainView.getConfigurableElement("redReflect");
		mMainView.getConfigurableElement("redTransmit");
		mMainView.getConfigurableElement("greenIncident");
		mMainView.getConfigurableElement("greenReflect");
		mMainView.getConfigurableElement("greenTransmit");
		mMainView.getConfigurableElement("blueIncident");
		mMainView.getConfigurableElement("blueReflect");
		mMainView.getConfigurableElement("blueTransmit");
		mMainView.getConfigurableElement("netIncident");
		mMainView.getConfigurableElement("netReflect");
		mMainView.getConfigurableElement("netTransmit");
		mMainView.getConfigurableElement("incidentLabel").setProperty("text","Incident");
		mMainView.getConfigurableElement("ReflectLabel").setProperty("text","Reflected");
		mMainView.getConfigurableElement("TransmitLabel").setProperty("text","Transmitted");
		mMainView.getConfigurableElement("RGBLabel").setProperty("text","R   G   B  net");
		mMainView.getConfigurableElement("RGBLabel2").setProperty("text","R   G   B  net");
		mMainView.getConfigurableElement("RGBLabel3").setProperty("text","R   G   B  net");
		mMainView.getConfigurableElement("helpBox").setProperty("title","Help").setProperty("size","852,308");
		mMainView.getConfigurableElement("line1");
		mMainView.getConfigurableElement("line2");
		mMainView.getConfigurableElement("line3");
		mMainView.getConfigurableElement("line4");
		mMainView.getConfigurableElement("line5");
		mMainView.getConfigurableElement("line6");
		mMainView.getConfigurableElement("line7");
		mMainView.getConfigurableElement("line8");
		mMainView.getConfigurableElement("line9");
		mMainView.getConfigurableElement("line10");
		mMainView.getConfigurableElement("line12");
		// Called last, so the base class works on elements that already carry these values.
		super.setViewLocale();
	}


	/**
	 * Init Moodle
	 * We override this method to open a Moodle connection when the applet provides all the needed parameters
	 */
	public LauncherApplet initMoodle() {
		final LauncherApplet applet = super.initMoodle();
		// All six parameters must be present; if any is null, or the base call returned no applet,
		// moodle is left untouched.
		if (applet != null && applet.getParameter("moodle_upload_file") != null && applet.getParameter("ejsapp_id") != null && 
				applet.getParameter("user_id")!= null && applet.getParameter("context_id")!= null &&
				applet.getParameter("language") != null && applet.getParameter("username") != null) {
			this.moodle = new MoodleConnection(applet, this);
		}	
		// The applet is returned whether or not a connection was made, possibly null.
		return applet;
	}
		
}
