/*
 * Empty model type with no fields or methods, so instances hold no state.
 */
package com.zenvonor.bookreader.model;

public class Member {
}
