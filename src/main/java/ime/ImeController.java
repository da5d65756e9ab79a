package ime;

/**
 * The soft keyboard's controller, handed to the system bar controllers.
 */
public class ImeController {
}
