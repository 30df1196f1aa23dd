/*
 * Empty package-private class with no members or behaviour.
 */
package com.brivirel.pimpyourscreen.service;

class PlaceholderHolder
{
}
