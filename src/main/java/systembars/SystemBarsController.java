package systembars;

/**
 * Sets the light appearance of the system bars; a bar that a controller cannot change stays as it is.
 */
public abstract class SystemBarsController {
    public void setLightStatusBar(boolean light) {
    }

    public void setLightNavigationBar(boolean light) {
    }
}
