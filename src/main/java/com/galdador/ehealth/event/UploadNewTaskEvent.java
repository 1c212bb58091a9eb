package com.galdador.ehealth.event;

/**
 * Posted when an upload ends (success or failure), so the next waiting one can start.
 */
public class UploadNewTaskEvent {
}
