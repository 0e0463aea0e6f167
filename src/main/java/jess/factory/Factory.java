package jess.factory;

/**
 * The factory that an engine may be given with <code>set-factory</code>.
 */
public interface Factory
{
}
