/*
 * Keeps the event catalogue as public string constants, one link and one description per event:
 * each link locates the event's PDF, and the matching constant ending in Detail holds its blurb
 * text. All links but Quizar's are Firebase Storage download URLs whose objects sit under the
 * TechnicalPdf folder. There are no methods and no mutable state, so callers simply read the
 * fields.
 */
package com.pelsanor.exodia.Events;

/**
 * Every field is a static final String set from literals, which makes it a compile-time constant:
 * javac copies the value into each class that reads it, so after a value changes, those classes
 * must be recompiled to see it.
 */
public class Utils {

    /**
     * The part after /o/ is the URL-encoded object name: %2F decodes to /, giving
     * TechnicalPdf/exodiaidol.pdf. The alt=media parameter makes Storage return the file's bytes
     * rather than its JSON metadata, and the token parameter carries the object's download token.
     */
    public static final String ExodiaIdol = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2Fexodiaidol.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    /**
     * The trailing \n belongs to the value, so any view showing this text ends with a line break,
     * while details without it end on their last word.
     */
    public static final String ExodiaIdolDetail = "Can you make the crowd move by your melodious voice? Be it a gazhal, classical song, filmy song, Bollywood / Hollywood, we accept all. But it should make all move! So, unleash the singer within you. Come and gauge your talent with some of the gifted children of mother India.\n" ;


    /**
     * Both pieces are literals, so the + is folded at compile time and the field is still one
     * constant, exactly as if written as a single string.
     */
    public static final String DementiaDetail = "Gearing up for a competitive coding contest? Buckle up because it time for Dementia. Compete with the hundreds of students from various colleges throughout India and " +
            "abroad in this three hour long contest.\n" ;
    /**
     * Decodes to TechnicalPdf/Dementia.pdf; Storage object names are case-sensitive, so each file
     * name here must match the uploaded capitalisation letter for letter.
     */
    public static final String Dementia = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FDementia.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String CocktailDetail = "A scintillating reinvention of Funtakshari, Random Speaking and Unconventional Debating, " +
            "stipulating wit to thrive!\n" ;

    /**
     * Decodes to TechnicalPdf/COCKTAIL.pdf, all in capitals; only this spelling, not the
     * constant's name, decides which object is requested.
     */
    public static final String Cocktail = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FCOCKTAIL.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * The object fetched is TechnicalPdf/Engineer.pdf, named differently from the event, so
     * renaming the constant or the event changes nothing about which file opens.
     */
    public static final String Emporium = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FEngineer.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String EmporiumDetail = "Exhibiting the technical piece of work in a fascinating manner to showcase the knowledge in exquisite practical form. Do witness the prototype of revolution!" ;

    public static final String HurdleRush = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FHurdleRush.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String HurdleRushDetail = "The chase begins and your hero has to race his way through the hurdles to get the win and be the best. Does your hero has what it takes to be a winner? Does you hero has the strength to evade and escape through all the hurdles? Does your hero has the guts and glory to write a new verse in the story? Find out.";

    /**
     * Decodes to TechnicalPdf/RCNitroCar.pdf; the RC prefix is part of the object name and has no
     * counterpart in the constant.
     */
    public static final String NitroCar = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FRCNitroCar.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String NitroCarDetail ="Become the doer and spectator of this ultra-revolution to buck up the automobile industry and pace towards a better speedy future with the upcoming future." ;

    public static final String IPLAuction = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FIPLAuction.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * The curly quotes are non-ASCII characters, so the source file must be compiled with the same
     * encoding it is saved in, or they arrive as other characters.
     */
    public static final String IPLAuctionDetail ="What price do you bid for MS DHONI?? 15 crore? But the other one does 20 crore! What if he has him in the team? Well, not a problem. You can get KOHLI. We give you a “virtual” budget form the best team amongst the available players and outwit your competitors.\n" ;

    /**
     * %20 decodes to a space, so the object is TechnicalPdf/Game of street.pdf; a raw space is not
     * allowed in a URL, so both escapes must stay encoded.
     */
    public static final String GameOfStreet = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FGame%20of%20street.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String GameOfStreetDetail = "Let the hidden language of soul to come out in front of the opponent to speak and reach your words through spontaneous actions. Let your actions speak your words!" ;

    public static final String GrooveFanatics = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FGrooveFanatics.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * The single-character ellipsis is non-ASCII too and depends on the same source-encoding rule
     * as the quotes in IPLAuctionDetail.
     */
    public static final String GrooveFanaticsDetail ="Got beats under your foot… can you leave others mesmerized and open mouthed? Get yourself telecasted on a mega stage , a solo dance competition to outclass your competitors. Get your grooving skills on." ;

    public static final String Couture = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FCouture.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String CoutureDetail = "Gotcha fashion sense?? Handsome Hunk or a Beautiful Damsel? Wish to stun everyone with your sizzling ramp walk??? We have a platform for you. Come show your talent...\n" ;

    /**
     * Decodes to TechnicalPdf/artofdesign.pdf, all lower case, which the case-sensitive lookup
     * must match.
     */
    public static final String ArtOfDesign = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2Fartofdesign.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String ArtOfDesignDetail = "Witness your creativity blended with intelligence in this art of photoshop to get your wild mind portraited in best possible manner. \n" ;

    public static final String Conundrum = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FConundrum.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String ConundrumDetail ="Some basic programming skills and an eagle eye to spot the clues and hints hidden in the questions is all you need to nail this challenge. Be ready for some mind enthralling problems which will be great fun!\n" ;

    /**
     * Decodes to TechnicalPdf/c8.pdf; as with Emporium, the object name gives no hint of the
     * event, so the link can only be checked against the stored files.
     */
    public static final String BandSlam = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2Fc8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String BandSlamDetail = "Smash the beat back… Got a gang of drummers, guitarists and others….. get them together and intensify the musical sync of The Himalayas. A perfect platform to showcase your musical enthusiasm.";

    /**
     * Decodes to TechnicalPdf/Robowars.pdf, plural, while the constant is singular.
     */
    public static final String Robowar = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FRobowars.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * The ellipsis and the apostrophe in It’s are non-ASCII and fall under the same encoding rule
     * as IPLAuctionDetail.
     */
    public static final String RobowarDetail ="Fascinated by action mania… It’s time to create a new manga. Make a robo hulk that you think will be stronger than any other possible robo come fight with others and show them that you got something great. Design and construct a manually controlled wired or wireless robot that can destroy the bots of your opponents or can throw their bots out of the arena." ;


    /**
     * Decodes to TechnicalPdf/JunkyardWars.pdf; the object name carries a suffix that the constant
     * omits.
     */
    public static final String Junkyard = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FJunkyardWars.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String JunkyardDetail = "Felt junk useless? Well it is not so..This EXODIA you will change your views.The event is an on-spot design & fabrication challenge where the teams will be tested on their ability to crack the problem and come up with solutions from the available junk given to them. You will be provided with a junk what you will have to do is use your innovative sense and craft out something that amazes the jury and makes them a fan of your clinical thoughts and that too in a limited amount of time." ;

    /**
     * Unlike every other link this is a plain http address on another host, with no encoded path
     * and no alt or token parameters, so it is requested as an ordinary web file.
     */
    public static final String Quizar = "http://fest.example/events/Events/Technical/Quizar/Quizar.pdf";

    /**
     * Ends with a trailing space, which stays in the value; the text itself contains no line
     * break.
     */
    public static final String QuizarDetail = "Ever had an experience with an astronomy quiz? Well, here's the chance. Participants will attempt a written quiz with questions encircling astronomy and related areas. " ;

    public static final String Galileon = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FGalileon.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String GalileonDetail ="Participants need to design a dobsonian/equatorial/alt-azimuth mount of a telescope and attach a pseudo telescope to it." ;

    public static final String ZenithHorizon = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FZenithHorizon.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String ZenithHorizonDetail ="An online event, participants have to register on the given web portal and submit one astrophotograph for the competition." ;

    /**
     * This detail is declared before its link, unlike most pairs; since both are compile-time
     * constants, declaration order has no effect on their values.
     */
    public static final String DoodleDetail = "An online event, for individual participants, who'd need to draw and send a doodle. Being creative is a win-win here!";

    /**
     * Decodes to TechnicalPdf/doodle.pdf, lower case, unlike the capitalised constant.
     */
    public static final String Doodle = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2Fdoodle.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String StreetPlay = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FStreetPlay.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * Mixes a single-character ellipsis with runs of periods; the ellipsis is non-ASCII and needs
     * the matching source encoding.
     */
    public static final String StreetPlayDetail ="Ever seen epic nukkad naatak of Banaras in Banarasia andaaz….the way they leave you speechless and touched. Here is a competition for you folks to showcase your acting skills and leave the audience wondering. A group performance showcasing writing skills and acting skills." ;

    public static final String Synchronians = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FSynchronians.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String SynchorniansDetail ="Almost nobody dances sober, unless they happen to be insane. A gang of dancers can make the crowd move and outclass opponents. Form a gang prepare a dance and showcase on the stage. Get ready to steal hearts in the lap of Himalayas by your rhythmic moves. \n" ;

    public static final String FillWithFeel = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FFillWithFeel.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String FillWithFeelDetail = "Let words be your lips, as you turn voices into words, reading your story, while we're transported to that very sound, that very place, that very emotion as the voice.";

    public static final String Viaduct = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FViaduct.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String ViaductDetail ="Grab the opportunity to make a structure that would stand firm on the strong base of your structural knowledge, a bridge using the materials provided." ;

    public static final String LineFollower = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FLineFollower.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String LineFollowerDetail ="Device an autonomous vehicle capable of navigating efficiently through guided black lines on a white floor. The vehicle must be able to effectively follow the guided black path. The contestants will be judged on the basis of time of completion of path and also on accuracy." ;

    /**
     * Decodes to TechnicalPdf/canvas.pdf, lower case, matched exactly by Storage.
     */
    public static final String Canvas = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2Fcanvas.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String CanvasDetail ="Imaginations carved into blank page leave all stunned..A crafting hand is what you require , let the ray of imagination emanating your heart shine and make others believe in your thoughts..Showcase the alluring artistic quality." ;

    public static final String PortraitPhotography = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FPortraitPhotography.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String PortraitPhotographyDetail = "Capturing the beauty and fiesta of life to pause your memory. Let this explore your instincts of photography.\n";

    public static final String LandscapePhotography = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FLandscapePhotography.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public static final String LandscapePhotographyDetail ="Do you think you can capture scenes in a way that deeply resonates with you, even though you may never have visited the location in person; from high aiming mountains, to a twinkling skyline? If yes, this event if for you!";

    /**
     * Decodes to TechnicalPdf/ReactAndAct.pdf, the last link; the pattern holds throughout: folder
     * prefix, %2F, then the file name with spaces written as %20.
     */
    public static final String ReactAndAct = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FReactAndAct.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * Ends with a trailing space inside the literal, kept as part of the value.
     */
    public static final String ReactAndActDetail ="Do you keep switching between various channels? For a change, assume that someone is switching between the channels. Yes, you guessed it right! You will need to act accordingly. " ;

}
