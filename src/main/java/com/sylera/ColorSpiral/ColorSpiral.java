/*
 * Draws a full-screen spiral of concentric rings, each built from hue-stepped arcs around the
 * screen centre. On the first frame and while the mouse is held, the screen is cleared and the
 * mouse's height sets arc width, outer radius and turn speed, while its side of the screen picks
 * the turn direction.
 */
package com.sylera.ColorSpiral;

import processing.core.PApplet;

public class ColorSpiral extends PApplet {
  int rotation;
  float rotationStep;
  int halfHeight;
  int halfWidth;
  int x = width / 4;
  int y = height / 4;
  int cradius = 200;
  float sweep = 15.0f;
  int drawCount = 0;

  public void draw() {
    drawCount++;

    if (mousePressed || drawCount == 1) {
      background(0);

      x = mouseX;
      y = mouseY;
      if (drawCount > 1) {
        // A mouse at the top gives 360 degrees; at the bottom the value is clamped to 10.
        sweep = (int) max(10.0f, 360f * (1.0f - (float) y / height));
        cradius = abs(y - halfHeight) * 3;

        rotationStep = max(2.0f, (abs(y - halfHeight) * 10.0f) / halfHeight);

        if (x > halfWidth) {
          // The compound assignment truncates the float step, so rotation stays a whole number of
          // degrees.
          rotation += rotationStep;
        } else {
          rotation -= rotationStep;
        }
      }
    }

    // The sweep shrinks for each inner ring only while drawing this frame; the field keeps its value.
    float newSweep = sweep;
    float currentradius = cradius;
    while (currentradius > 0) {

      newSweep = newSweep * 0.97f;
      float hue = 0;

      while (hue <= 360) {
        fill(hue, 1, 1);
        arc(halfWidth, halfHeight, currentradius, currentradius, (rotation + hue) * 6.28f / 360, (rotation + hue + newSweep + 2) * 6.28f / 360);
        hue += newSweep;
      }
      // Each ring shrinks by a thirtieth of the outer radius, giving about 30 rings; a zero radius
      // draws none.
      currentradius -= cradius / 30.0f;
    }
  }

  public void settings() {
    fullScreen();
  }

  public void setup() {
    noStroke();
    halfWidth = width / 2;
    halfHeight = height / 2;
    colorMode(HSB, 360, 1, 1);
  }
}
