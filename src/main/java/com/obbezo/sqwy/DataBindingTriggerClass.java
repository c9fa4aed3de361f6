/*
 * Declares an empty public class that has no fields or methods.
 */
package com.obbezo.sqwy;

public class DataBindingTriggerClass {

}
