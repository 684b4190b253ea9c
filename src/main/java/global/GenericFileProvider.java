package global;

import e.g.e.b;

/**
 * Declares no members; all behaviour comes from the inherited class.
 */
public class GenericFileProvider extends b {
}
