/*
 * Holds the written instructions for the abs exercises as one static array of twelve strings, kept
 * on an Activity subclass so that other code can read them through the class name without creating
 * an instance. Each string is a short set of steps. Each step opens with a bullet character, and
 * steps are divided by a blank line, so a text view showing one entry lays it out as a spaced
 * list. Nothing here selects or displays a text: a caller picks an entry by its position in the
 * array.
 */
package com.selvanor.sevenminuteabs.adpter;

import android.app.Activity;

/**
 * Extends Activity but declares no lifecycle methods, no layout and no member other than the
 * array. Callers reach the array as Description.text_desc, and no screen or instance is needed.
 */
public class Description extends Activity {
	
/**
 * Position is the only link between a text and its exercise. Valid indices run from 0 to 11, and
 * an index of 12 or more throws ArrayIndexOutOfBoundsException. Inserting, removing or reordering
 * an entry moves every later text onto a different exercise for any caller that indexes by
 * position. Each entry is adjacent literals joined with +, so the commas alone mark where one
 * exercise ends. Some steps use a bullet and a tab instead of a space. Index 7 repeats index 3,
 * adds one sentence and ends with a blank line. The final keyword fixes only the array reference,
 * so elements stay assignable.
 */
public static final String text_desc[] = 
{
	"• Lie down on the floor and secure your feet. Your legs should be bent at the knees\n\n"+ 
	"• Place your hands behind or to the side of your head. You will begin with your back on the ground.\n\n" + 
	"• Flex your hips and spine to raise your torso toward your knees.\n\n" +
	"• At the top of the contraction your torso should be perpendicular to the ground. Reverse the motion, going only ¾ of the way down.\n\n" +
	"• Repeat for the recommended amount of repetitions.",
	"• Lie flat on the floor with your lower back pressed to the ground. For this exercise, you will need to put your hands beside your head. Be careful however to not strain with the neck as you perform it. Now lift your shoulders into the crunch position.\n\n" +
	"• Bring knees up to where they are perpendicular to the floor, with your lower legs parallel to the floor. This will be your starting position.\n\n" +
	"• Now simultaneously, slowly go through a cycle pedal motion kicking forward with the right leg and bringing in the knee of the left leg. " +
	"Bring your right elbow close to your left knee by crunching to the side, as you breathe out.\n\n" +
	"•\tGo back to the initial position as you breathe in.\n\n" +
	"•\tCrunch to the opposite side as you cycle your legs and bring closer your left elbow to your right knee and exhale.\n\n" +
	"•\tContinue alternating in this manner until all of the recommended repetitions for each side have been completed.",
	"• Take Pushup position but with your elbows on the ground and resting on your forearms. Your arms should be bent at a 90 degree angle.\n\n" +
	"• Arch you’re back slightly out rather than keeping your back completely straight.\n\n" + 
	"• Raise your glute toward the ceiling, squeezing your abs tightly to close the distance between your ribcage and hips. The end result will be that you’ll end up in a high bridge position. Exhale as you perform this portion of the movement.\n\n" +
	"• Lower back down slowly to your starting position as you breathe in. Tip: Don't let your back sag downwards.\n\n" +
	"• Repeat for the recommended amount of repetitions.",
	"• Lie on your back on the ground. Your legs should be straight and your arms extended behind your head.\n\n" +
	"• To perform the movement, tuck the knees toward your chest, rotating your pelvis to lift your glute from the floor. As you do so, " +
	"flex the spine, bringing your arms back over your head to perform a simultaneous crunch motion.\n\n" +
	"•\tAfter a brief pause, return to the starting position.",
	"• Lie on the floor, crossing your right leg across your bent left knee. Clasp your hands behind your head, beginning with your shoulder blades on the ground. This will be your starting position.\n\n " +
	"• Perform the motion by flexing the spine and rotating your torso to bring the left elbow to the right knee.\n\n" +
	"• Return to the starting position and repeat the movement for the desired number of repetitions before switching sides.",
	"• Lie flat on the floor (or exercise mat) on your back with your arms extended straight back behind your head and your legs extended also. This will be your starting position.\n\n" +
	"• As you exhale, bend at the waist while simultaneously raising your legs and arms to meet in a jackknife position.Tip: The legs should be extended and lifted at approximately a 35-45 degree.\n\n" +
	"•Angle from the floor and the arms should be extended and parallel to your legs. The upper torso should be off the floor.\n\n" +
	"• While inhaling, lower your arms and legs back to the starting position.\n\n" +
	"• Repeat for the recommended amount of repetitions.",
	"• Get into a prone position on the floor, supporting your weight on your toes and your forearms. Your arms are bent and directly below the shoulder.\n\n" +
	"• Keep your body straight at all times, and hold this position as long as possible. To increase difficulty, an arm or leg can be raised.",
	"• Lie on your back on the ground. Your legs should be straight and your arms extended behind your head. This will be your starting position.\n\n" +
	"• To perform the movement, tuck the knees toward your chest, rotating your pelvis to lift your glute from the floor. As you do so, " +
	"flex the spine, bringing your arms back over your head to perform a simultaneous crunch motion.\n\n" +
	"• After a brief pause, return to the starting position.\n\n",
	"• Sit up straight on an exercise mat.\n\n" +
	"• Touch the soles of your feet together with your feet six to eight inches in front of your hips.\n\n" +
	"• Place one hand on the floor beside you and your other hand behind your head.\n\n" +
	"•\tLift your elbow to the ceiling as you incline your torso to the other side. Hold for 10 to 20 seconds, and then switch sides.", 
	"• Support your weight on your hands and toes, with your feet together and your body straight. Your arms should be bent to 90 degrees. This will be your starting position.\n\n" +
	"• Initiate the movement by raising one foot off of the ground. Externally rotate the leg and bring the knee toward your elbow, as far forward as possible.\n\n" +
	"• Return this leg to the starting position and repeat on the opposite side.",  
	"• Lie on an exercise mat with your legs extended and your hands either palms facing down next to you or under your glute.\nTip: My preference is with the hands next to me. This will be your starting position.\n\n" +
	"• Bend your knees and pull your upper thighs into your midsection as you breathe out. Continue the motion until your knees are around chest level. Contract your abs as you execute this movement and hold for a second at the top.\n\n" +
	"• Tip: As you perform the motion, the lower legs (calves) should always remain parallel to the floor.\n\n" +
	"• Return to the starting position as you inhale.\n\n" +
	"• Repeat for the recommended amount of repetitions",
	"• Lie on your side and support your body between your forearm and knee to your feet. Hold position for two to four seconds.\n\n" +
	"• Repeat on the other side. Build up to at least 60 seconds on each side of your body!"
};
}
