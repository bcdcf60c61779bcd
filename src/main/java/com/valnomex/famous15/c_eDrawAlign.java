/*
 * Declares an empty abstract class with no members.
 */
package com.valnomex.famous15;

abstract class c_eDrawAlign{
}
