// Stand-in for the host application's panel, which can't be had.
package com.uvc.h;

import javax.swing.JPanel;

public class ba extends JPanel
{
}
