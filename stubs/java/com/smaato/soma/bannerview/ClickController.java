// Stand-in for the ad SDK's banner click controller (plain, no members).
package com.smaato.soma.bannerview;

public class ClickController {
}
