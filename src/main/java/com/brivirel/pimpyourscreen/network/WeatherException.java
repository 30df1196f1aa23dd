package com.brivirel.pimpyourscreen.network;

import java.io.IOException;

/**
 * Custom checked exception to be thrown when connecting to the weather servers
 * 
 */
public class WeatherException extends IOException {
  /**
   * Holds the wrapped exception so getCause returns it instead of the base class's cause.
   */
  private Exception cause;

  public WeatherException(String detailMessage) {
    super(detailMessage);
  }

  public WeatherException(Exception cause) {
    super(cause.getMessage());
    this.cause = cause;
  }

  public Exception getException() {
    return cause;
  }

  @Override
  public Throwable getCause() {
    return getException();
  }
}
