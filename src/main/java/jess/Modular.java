package jess;

/**
 * Something that belongs to a module (ruleset).
 */
public interface Modular
{
	/**
	 * The name of the module.
	 */
	String getModule();
}
