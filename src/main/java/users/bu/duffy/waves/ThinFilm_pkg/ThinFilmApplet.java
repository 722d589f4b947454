package users.bu.duffy.waves.ThinFilm_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An Applet wrapper for the Easy Java Simulations model
 */
public class ThinFilmApplet extends LauncherApplet {
  /**
   * Prevents the applet form loading a few tools useful in EJS but not in the applet 
   */
	static {
	  // The tool flags are set in a static block, so they already hold before init builds the
	  // model.
	  OSPRuntime.loadTranslatorTool = false;
	  OSPRuntime.loadVideoTool = false;
	  OSPRuntime.loadDataTool = false;
	  OSPRuntime.loadExportTool = false;
	}

  /**
   * Initialize the applet
   */
	public void init() {
		super.init();
		// add the resource search paths and register the description pages
		ResourceLoader.addAppletSearchPath("/users/bu/duffy/waves/");
		// The same folder is registered against the code base and as a relative path.
		ResourceLoader.addSearchPath(getCodeBase()+"users/bu/duffy/waves/");
		ResourceLoader.addSearchPath("users/bu/duffy/waves/");
		ThinFilm._addHtmlPageInfo("Thin-film interference","_default_","Thin-film interference","./ThinFilm_Intro_1.html");
		ThinFilm._addHtmlPageInfo("Activities","_default_","Activities","./ThinFilm_Intro_2.html");
		if (getParentFrame() != null) {
			_model = new ThinFilm("MainWindow",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			// With no parent frame the model gets a null window name and frame, and its view has
			// no owner.
			_model = new ThinFilm(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// This must follow model creation, because both branches above are what assign
		// _simulation.
		_simulation.initMoodle();
  }

  /**
   * We override the LauncherApplet's reset to tell the model to reset itself
   */
  public void _reset(){
    _model._reset();      // Calls the user reset method
  }

  /**
   * We override the LauncherApplet's initialize to tell the model to initialize itself
   */
  public void _initialize(){
    _model._initialize(); // Calls the user initialize method
  }

  /**
     * We override the LauncherApplet's stop so the simulation may be properly stopped 
     */
	public void stop() {
    // When the browser stops the applet, the simulation is ended through onExit.
    _model.getSimulation().onExit();
	}

}
