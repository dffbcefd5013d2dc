/*
 * Single-method contract that each arrived-message parser implements: take the raw message string
 * and apply it.
 */
package com.selviro.vehicle.mqtt.factory;

public interface BaseArrivedParser {
     void parserMessage(String message);
}
