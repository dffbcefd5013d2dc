/*
 * Declares no fields or methods and is an empty type.
 */
package com.selviro.vehicle.net.dto;

public class GetCodeDto {
}
