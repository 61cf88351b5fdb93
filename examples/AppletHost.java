// Example: the applet host's part, which Java 17 no longer has. It puts a MotorStartingApplet in a
// window and calls start(), which builds the wizard in the applet's content pane.
// Run from stubs/, against the built jar and its libraries (see the README):
//   PATH="$PWD:$PATH" SystemRoot="$PWD" java -cp "../target/mmstool.jar:../target/lib/*" ../examples/AppletHost.java

import com.zenrevo.entrelec.selectiontool.MotorStartingApplet;

import javax.swing.JFrame;

public class AppletHost
{
    public static void main(String[] _args)
    {
        // The window gets no size, title or visibility here.
        JFrame window = new JFrame();
        MotorStartingApplet applet = new MotorStartingApplet();
        // The applet goes into the window before start(), so the wizard built in its content pane
        // already has a window to title, size and show.
        window.getContentPane().add(applet);
        applet.start();
    }
}
