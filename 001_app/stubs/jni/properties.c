/*
 * Stand-in for the device's property area (what Android's __system_property_foreach / __system_property_find_nth
 * give the app's native reader). It serves the "name=value" lines of a build.prop-style file, named by the Java
 * system property "android.properties.file", to AndroidPropertiesRepo's two native methods. Built with gcc by the
 * app module's build into target/native/libproperties.so.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Opens the file named by the setting; NULL when it is unset or unreadable. */
static FILE *open_properties(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "android.properties.file");
    jstring path = (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
    if (path == NULL) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *file = fopen(chars, "r");
    (*env)->ReleaseStringUTFChars(env, path, chars);
    return file;
}

/* Reads the next property line into name and value; skips blank lines and "#" comments. */
static int next_property(FILE *file, char *line, size_t size, char **name, char **value) {
    while (fgets(line, (int) size, file)) {
        line[strcspn(line, "\r\n")] = 0;
        char *start = line + strspn(line, " \t");
        char *eq = strchr(start, '=');
        if (*start == '#' || eq == NULL) continue;
        *eq = 0;
        *name = start;
        *value = eq + 1;
        return 1;
    }
    return 0;
}

JNIEXPORT void JNICALL
Java_com_gardelia_settings_database_editor_data_repos_AndroidPropertiesRepo_readAndroidPropertiesPost26(
        JNIEnv *env, jobject thiz, jobject callback) {
    FILE *file = open_properties(env);
    if (file == NULL) return;
    jmethodID handle = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, callback), "handleProperty",
                                           "(Ljava/lang/String;Ljava/lang/String;)V");
    char line[4096], *name, *value;
    while (next_property(file, line, sizeof line, &name, &value)) {
        jstring jname = (*env)->NewStringUTF(env, name), jvalue = (*env)->NewStringUTF(env, value);
        (*env)->CallVoidMethod(env, callback, handle, jname, jvalue);
        (*env)->DeleteLocalRef(env, jname);
        (*env)->DeleteLocalRef(env, jvalue);
    }
    fclose(file);
}

JNIEXPORT jboolean JNICALL
Java_com_gardelia_settings_database_editor_data_repos_AndroidPropertiesRepo_readAndroidPropertyPre26(
        JNIEnv *env, jobject thiz, jint index, jobjectArray out) {
    FILE *file = open_properties(env);
    if (file == NULL) return JNI_FALSE;
    char line[4096], *name, *value;
    jint n = 0;
    jboolean found = JNI_FALSE;
    while (next_property(file, line, sizeof line, &name, &value)) {
        if (n++ == index) {
            (*env)->SetObjectArrayElement(env, out, 0, (*env)->NewStringUTF(env, name));
            (*env)->SetObjectArrayElement(env, out, 1, (*env)->NewStringUTF(env, value));
            found = JNI_TRUE;
            break;
        }
    }
    fclose(file);
    return found;
}
