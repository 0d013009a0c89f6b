/*
 * Declares an empty public class with no fields or methods.
 */
package edu.jalvadex.tcat.pairtree;

public class ItemIdentifier
{

}
