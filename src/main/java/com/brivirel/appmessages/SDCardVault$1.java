/*
 * Declares an empty package-private class with no members.
 */
package com.brivirel.appmessages;

class SDCardVault$1
{
}
