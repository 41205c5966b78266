/*
 * Maps a packet's integer command code to the message or command object that handles it. The two
 * factory methods use different tables. Codes neither table lists produce null, so callers must
 * expect a null result. Some codes, such as 20 and 1 to 11, build the same class in both tables.
 * Others, such as 12, 2016 and 0, are handled by only one of the two methods.
 */
package com.vivo.push.message;

import com.vivo.push.Packet;
import com.vivo.push.PushMessage;

public final class MessageFactory {

    /**
     * Builds the handler used for incoming packets; for example 100 gives a ResponseMessage, 2007
     * an AppRequestHandler and 13 gives null.
     */
    public static PushMessage createMessage(Packet packet) {
        int command = packet.getCommand();
        // Command 20 skips every other test and falls through to the LoginMessage return at the
        // end.
        if (command != 20) {
            if (command == 100) {
                return new ResponseMessage(packet);
            }
            if (command == 101) {
                return new ReceiveMessage(packet);
            }
            switch (command) {
                // Zero breaks out of the switch and so gets a DefaultMessage rather than null.
                case 0:
                    break;
                case 1:
                    return new RegisterMessage(packet);
                case 2:
                    return new UnRegisterMessage(packet);
                case 3:
                    return new SetAliasMessage(packet);
                case 4:
                    return new UnsetAliasMessage(packet);
                case 5:
                    return new SetTagMessage(packet);
                case 6:
                    return new UnsetTagMessage(packet);
                case 7:
                    return new ReportMessage(packet);
                case 8:
                    return new NotifyMessage(packet);
                case 9:
                    return new ClickMessage(packet);
                case 10:
                    return new ArriveMessage(packet);
                case 11:
                    return new StatusMessage(packet);
                case 12:
                    return new PassThroughMessage(packet);
                default:
                    // Codes above 12 are tested again here, so 2000 to 2015 are decided by this
                    // inner switch.
                    switch (command) {
                        case 2000:
                        case 2001:
                        case 2002:
                        case 2003:
                        case 2004:
                        case 2005:
                        case 2008:
                        case 2009:
                        case 2010:
                        case 2011:
                        case 2012:
                        case 2013:
                        case 2014:
                        case 2015:
                            // These codes share DefaultMessage through the break, for example 2003
                            // and 2012; 2006 and 2007 are the only exceptions in this range.
                            break;
                        case 2006:
                            return new ForwardMessage(packet);
                        case 2007:
                            return new AppRequestHandler(packet);
                        // Any code not listed returns null here, including 2016, which only
                        // createCommand accepts.
                        default:
                            return null;
                    }
            }
            // Reached only by a break, that is by command 0 or one of the grouped 2000-range
            // codes.
            return new DefaultMessage(packet);
        }
        return new LoginMessage(packet);
    }

    /**
     * Unlike createMessage, this has no entries for 0, 12, 100, 101 or 2000 to 2015, so all of
     * those return null here.
     */
    public static PushCommand createCommand(Packet packet) {
        int command = packet.getCommand();
        if (command == 20) {
            return new LoginMessage(packet);
        }
        // 2016 is handled only by this method; createMessage returns null for it.
        if (command == 2016) {
            return new BroadcastMessage(packet);
        }
        switch (command) {
            case 1:
                return new RegisterMessage(packet);
            case 2:
                return new UnRegisterMessage(packet);
            case 3:
                return new SetAliasMessage(packet);
            case 4:
                return new UnsetAliasMessage(packet);
            case 5:
                return new SetTagMessage(packet);
            case 6:
                return new UnsetTagMessage(packet);
            case 7:
                return new ReportMessage(packet);
            case 8:
                return new NotifyMessage(packet);
            case 9:
                return new ClickMessage(packet);
            case 10:
                return new ArriveMessage(packet);
            case 11:
                return new StatusMessage(packet);
            default:
                return null;
        }
    }
}
