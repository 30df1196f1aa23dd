package com.brivirel.pimpyourscreen.network;

/**
 * Holds HTTP status codes
 */
public class HttpStatus extends java.lang.Exception {
  /**
   * Standard HTTP codes for a successful request and a missing resource.
   */
  public static int statusOk = 200;
  public static int statusNotFound = 404;
}
