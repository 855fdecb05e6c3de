/*
 * Declares no members beyond those of Bridge.
 */
package unnamed;

public interface ListenerBridge extends Bridge {

}
