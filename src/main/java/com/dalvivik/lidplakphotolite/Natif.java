/*
 * Empty class that declares no fields, methods or constructors.
 */
package com.dalvivik.lidplakphotolite;

public class Natif {

}
