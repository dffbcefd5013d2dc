/*
 * Parser that accepts any message string and does nothing with it.
 */
package com.selviro.vehicle.mqtt.factory;

public class DefaultParser implements BaseArrivedParser {

    @Override
    public void parserMessage(String message) {

    }
}
