/*
 * Names two display modes, SINGLE and MULTI.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase;

public enum DisplayMode {
    SINGLE, MULTI
}
