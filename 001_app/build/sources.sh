#!/bin/bash
# The staged build: copy src/main/java to OUT, less each file that build/excluded.txt names
# (first word of a line; "#" starts a comment). usage: sources.sh MODULE_DIR OUT
set -euo pipefail
M=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$M/src/main/java/." "$OUT/"
sed -e 's/#.*//' "$M/build/excluded.txt" | while read -r f _; do
  [ -n "$f" ] && rm -f "$OUT/$f"
done
exit 0
